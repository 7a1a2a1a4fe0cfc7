// Stand-in for Remote Config's interop component type.
package a4;

public interface a_2 {
}
