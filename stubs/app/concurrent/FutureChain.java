// Stand-in: FutureChain under the name DispatchRunnable uses (= futures.FutureChain).
package app.concurrent;

public class FutureChain extends futures.FutureChain {
}
