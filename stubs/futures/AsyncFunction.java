// Stand-in: AsyncFunction under the name BootTaskHandler implements (= app.concurrent.FutureFunction).
package futures;

public interface AsyncFunction extends app.concurrent.FutureFunction {
}
