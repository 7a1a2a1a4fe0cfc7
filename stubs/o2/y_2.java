// Stand-in for renamed Crashlytics lambdas: kind 14 HTTP request factory, kind 17 stack-trace trimming strategy.
package o2;

public class y_2 implements s3.a_2 {
    public y_2(int kind) {
    }
}
