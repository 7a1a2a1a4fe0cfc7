// Stand-in for AndroidX FragmentHostCallback: the hosting activity, as context, and its fragment manager.
package androidx.fragment.app;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistryOwner;

import compat.CompatActivity;

public class FragmentHostCallback implements ActivityResultRegistryOwner {
    public final Context mContext;
    public final FragmentManager mFragmentManager;
    public final CompatActivity mActivity;

    public FragmentHostCallback(CompatActivity activity) {
        mContext = activity;
        mActivity = activity;
        mFragmentManager = new FragmentManager(this);
    }
}
