// Stand-in for Firebase's Provider as TypedHolder names it.
package inject;

public interface Provider extends InstanceSource {
}
