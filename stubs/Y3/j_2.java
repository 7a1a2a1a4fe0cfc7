// Stand-in for Remote Config's fetch response.
package Y3;

public class j_2 {
}
