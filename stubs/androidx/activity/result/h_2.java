// Stand-in for AndroidX ActivityResultRegistryOwner (stored short name h_2); the host's activity holds the registry.
package androidx.activity.result;

public interface h_2 {
}
