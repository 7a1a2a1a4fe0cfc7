// Stand-in for AndroidX Fragment: its lifecycle steps, host and child manager.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class Fragment implements LifecycleOwner, View.OnCreateContextMenuListener {
    public final Lifecycle mLifecycleRegistry = new Lifecycle(this);
    // Set by the base onDestroyView, checked after it.
    public boolean mCalled;
    public View mView;
    // Null while detached.
    public FragmentHostCallback mHost;
    ViewGroup container;
    Bundle arguments;
    int state;
    // Highest step allowed; CREATED while on the back stack.
    int maxState = FragmentManager.RESUMED;
    FragmentManager childManager;
    private LifecycleOwner viewOwner;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this + " when getView() is null");
        }
        return viewOwner;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        return mHost == null ? null : mHost.mContext;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.mActivity;
    }

    public FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    // Its fragments follow this one's step.
    public FragmentManager getChildFragmentManager() {
        // This is built even while detached, with mHost null; AndroidX throws
        // IllegalStateException there.
        if (childManager == null) {
            childManager = new FragmentManager(mHost);
            childManager.state = state;
        }
        return childManager;
    }

    public String getString(int resId) {
        return requireContext().getString(resId);
    }

    // The registry is looked up when the launcher is used.
    public ActivityResultLauncher registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions contract, ActivityResultCallback callback) {
        // There is no state check here; AndroidX throws IllegalStateException when this is called
        // after the fragment is created.
        return new ActivityResultLauncher(this, contract, callback);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        requireActivity().onCreateContextMenu(menu, view, menuInfo);
    }

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case FragmentManager.INITIALIZING:
                    // This always passes null and restores no saved state, while AndroidX hands
                    // onCreate the saved Bundle when recreating.
                    onCreate(null);
                    mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                    break;
                case FragmentManager.CREATED:
                    mView = onCreateView(requireActivity().getLayoutInflater(), container);
                    if (mView != null) {
                        viewOwner = new LifecycleOwner() {
                            final Lifecycle lifecycle = new Lifecycle(this);

                            @Override
                            public Lifecycle getLifecycle() {
                                return lifecycle;
                            }
                        };
                        container.addView(mView);
                        onViewCreated(mView);
                        viewOwner.getLifecycle().setCurrentState(Lifecycle.State.CREATED);
                    }
                    break;
                case FragmentManager.VIEW_CREATED:
                    // The STARTED and RESUMED steps call only onResume here; AndroidX also calls
                    // onStart, onPause and onStop on these steps.
                    setStates(Lifecycle.State.STARTED);
                    break;
                default:
                    onResume();
                    setStates(Lifecycle.State.RESUMED);
            }
            state++;
            if (childManager != null) {
                childManager.dispatch(state);
            }
        }
        while (state > target) {
            if (childManager != null) {
                childManager.dispatch(state - 1);
            }
            switch (state) {
                case FragmentManager.RESUMED:
                    setStates(Lifecycle.State.STARTED);
                    break;
                case FragmentManager.STARTED:
                    setStates(Lifecycle.State.CREATED);
                    break;
                case FragmentManager.VIEW_CREATED:
                    setStates(Lifecycle.State.DESTROYED);
                    mCalled = false;
                    onDestroyView();
                    if (!mCalled) {
                        throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroyView()");
                    }
                    if (mView != null) {
                        container.removeView(mView);
                    }
                    mView = null;
                    viewOwner = null;
                    break;
                default:
                    mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
                    // Reaching INITIALIZING only clears the host; no onDestroy or onDetach
                    // callback runs, unlike AndroidX.
                    mHost = null;
            }
            state--;
        }
    }

    // The view's lifecycle follows the fragment's, except that DESTROYED only ends the view.
    private void setStates(Lifecycle.State newState) {
        if (viewOwner != null) {
            viewOwner.getLifecycle().setCurrentState(newState);
        }
        if (newState != Lifecycle.State.DESTROYED) {
            mLifecycleRegistry.setCurrentState(newState);
        }
    }
}
