// Stand-in for an R8 int-enum helper under another name.
package q;

public class ResultCode extends codes.ResultCode {
}
