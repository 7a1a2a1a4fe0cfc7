// Stand-in: AsyncFunction under its stored short name C.a_2 (= app.concurrent.FutureFunction).
package C;

public interface a_2 extends futures.AsyncFunction {
}
