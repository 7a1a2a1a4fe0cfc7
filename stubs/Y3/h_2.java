// Stand-in for Remote Config's ConfigContainer type (remoteconfig.ConfigContainer is the class).
package Y3;

public class h_2 {
}
