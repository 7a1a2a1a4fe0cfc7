// Stand-in for AndroidX FragmentHostCallback: the hosting activity, as context, and its fragment manager.
package androidx.fragment.app;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistryOwner;

public class FragmentHostCallback implements ActivityResultRegistryOwner {
    public final Context mContext;
    public final FragmentManager mFragmentManager;
    public final FragmentActivity mActivity;

    public FragmentHostCallback(FragmentActivity activity) {
        mContext = activity;
        mActivity = activity;
        mFragmentManager = new FragmentManager(this);
    }
}
