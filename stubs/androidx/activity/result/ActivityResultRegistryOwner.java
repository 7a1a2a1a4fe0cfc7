// Stand-in for AndroidX ActivityResultRegistryOwner; the host's activity holds the registry.
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
}
