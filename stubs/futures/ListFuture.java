// Stand-in for CameraX ListFuture; only the completer BootTaskHandler attaches is reached.
package futures;

public class ListFuture {
    public Completer resultCompleter;
}
