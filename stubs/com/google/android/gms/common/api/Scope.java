// Stand-in for Play services Scope (an OAuth scope uri).
package com.google.android.gms.common.api;

public final class Scope {
    /**
     * The uri is neither kept nor checked here, unlike Play services, whose Scope rejects a null
     * or empty one.
     */
    public Scope(String uri) {
    }
}
