// Stand-in for AndroidX Consumer.
package callbacks;

public interface ValueConsumer {
    void accept(Object value);
}
