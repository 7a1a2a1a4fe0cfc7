// Stand-in for Play services Preconditions under another name.
package validation;

public class Checks extends common.Preconditions {
}
