// Stand-in: the direct executor under its stored short name B.a_2 (= executors.ListenerExecutor).
package B;

public class a_2 extends executors.ListenerExecutor {
}
