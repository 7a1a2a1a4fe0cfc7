// Stand-in for Firebase Installations' API type.
package D3;

public interface f {
}
