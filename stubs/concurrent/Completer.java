// Stand-in: the completer under the name BootTaskHandler uses (= futures.Completer).
package concurrent;

public class Completer extends futures.Completer {
}
