// Stand-in for AndroidX Fragment (stored short names u/v/F/x, K/J/i/h/l/I, F0/v0/x0 kept beside the real names).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import compat.CompatActivity;

public class Fragment extends w_2 implements LifecycleOwner, View.OnCreateContextMenuListener {
    public final Lifecycle F0 = new Lifecycle(this);
    // mCalled: set by the base onDestroyView, checked after x().
    public boolean v0;
    public View x0;
    ViewGroup container;
    Bundle arguments;
    int state;
    // Highest step allowed; CREATED while on the back stack.
    int maxState = FragmentManager.RESUMED;
    FragmentManager childManager;
    private LifecycleOwner viewOwner;

    // onCreate
    public void u(Bundle savedInstanceState) {
    }

    // onCreateView
    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // onViewCreated
    public void F(View view) {
    }

    public void onResume() {
        v0 = true;
    }

    // onDestroyView
    public void x() {
        onDestroyView();
    }

    public void onDestroyView() {
        v0 = true;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        v0 = true;
    }

    @Override
    public Lifecycle getLifecycle() {
        return F0;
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

    // getContext
    public Context i() {
        return l0_3 == null ? null : l0_3.U;
    }

    public Context requireContext() {
        Context context = i();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Context K() {
        return requireContext();
    }

    public CompatActivity getActivity() {
        return l0_3 == null ? null : l0_3.X;
    }

    public CompatActivity requireActivity() {
        CompatActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    @Override
    public CompatActivity J() {
        return requireActivity();
    }

    // getChildFragmentManager: its fragments follow this one's step.
    public FragmentManager h() {
        if (childManager == null) {
            childManager = new FragmentManager(l0_3);
            childManager.state = state;
        }
        return childManager;
    }

    // getString
    public String l(int resId) {
        return requireContext().getString(resId);
    }

    // registerForActivityResult; the registry is looked up when the launcher is used.
    public p_2 I(J_2 contract, ActivityResultCallback callback) {
        return new p_2(this, contract, callback);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        requireActivity().onCreateContextMenu(menu, view, menuInfo);
    }

    void moveTo(int target) {
        while (state < target) {
            switch (state) {
                case FragmentManager.INITIALIZING:
                    u(null);
                    F0.setCurrentState(Lifecycle.State.CREATED);
                    break;
                case FragmentManager.CREATED:
                    x0 = v(requireActivity().getLayoutInflater(), container);
                    if (x0 != null) {
                        viewOwner = new LifecycleOwner() {
                            final Lifecycle lifecycle = new Lifecycle(this);

                            @Override
                            public Lifecycle getLifecycle() {
                                return lifecycle;
                            }
                        };
                        container.addView(x0);
                        F(x0);
                        viewOwner.getLifecycle().setCurrentState(Lifecycle.State.CREATED);
                    }
                    break;
                case FragmentManager.VIEW_CREATED:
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
                    v0 = false;
                    x();
                    if (!v0) {
                        throw new IllegalStateException("Fragment " + this + " did not call through to super.onDestroyView()");
                    }
                    if (x0 != null) {
                        container.removeView(x0);
                    }
                    x0 = null;
                    viewOwner = null;
                    break;
                default:
                    F0.setCurrentState(Lifecycle.State.DESTROYED);
                    l0_3 = null;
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
            F0.setCurrentState(newState);
        }
    }
}
