// Stand-in: AndroidX Consumer under another name (= callbacks.ValueConsumer).
package futures;

public interface TaskSource extends callbacks.ValueConsumer {
}
