// Stand-in for AndroidX ActivityRecreator.LifecycleCheckCallbacks: the token of the activity being recreated.
package recreation;

public class LifecycleCheckCallbacks {
    public Object currentlyRecreatingToken;
}
