// Stand-in for Firebase's Provider as the Remote Config personalization names it; null while analytics is absent.
package inject;

public interface ServiceProvider extends InstanceSource {
}
