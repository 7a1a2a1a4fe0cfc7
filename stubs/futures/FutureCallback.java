// Stand-in: FutureCallback under the name BootTaskHandler implements (= app.concurrent.FutureCallback).
package futures;

public interface FutureCallback extends app.concurrent.FutureCallback {
}
