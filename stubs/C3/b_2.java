// Stand-in for Firebase's Provider under its stored short name.
package C3;

public interface b_2 extends inject.InstanceSource {
}
