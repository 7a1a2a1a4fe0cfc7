// Stand-in for a Glide manager interface (stored short name n_2) that BootDataSource implements; it has no members the code calls.
package com.bumptech.glide.manager;

public interface n_2 {
}
