/*
 * Shows loaded media in a swipeable pager with back, share and delete controls, and pads those
 * controls clear of a display cutout. onCreate starts loading in the lifecycle scope. onCreateView
 * builds the binding. onViewCreated starts a view task, attaches an adapter that holds the same
 * mediaList object, and wires the buttons.
 */
package top.draverex.mirror.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import binding.FragmentGalleryBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import insets.CutoutInsetsListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.coroutine.GalleryClickListener;
import app.ui.coroutine.GalleryDialogListener;
import app.ui.coroutine.MediaPagerAdapter;
import screens.GalleryLoadTask;
import screens.GalleryViewTask;

import top.draverex.mirror.R;

/**
 * Pages through mediaList with back, previous and next buttons. binding is set in onCreateView and
 * cleared in onDestroyView.
 */
public final class GalleryFragment extends Fragment {
    public FragmentGalleryBinding binding;
    /**
     * The adapter gets this same list object in onViewCreated, so if this field is later set to a
     * new list, the adapter keeps the old one.
     */
    public List mediaList = new ArrayList();
    // Completed once the media list is loaded: whether it holds any media.
    public final CompletableDeferred<Boolean> hasMedia = CompletableDeferredKt.CompletableDeferred((Job) null);

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The lifecycle scope follows the fragment, not its view, so this task can keep running
        // after onDestroyView has cleared binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryViewTask(this, null));
        FragmentGalleryBinding pagerBinding = this.binding;
        // Throws if onViewCreated runs without a binding from onCreateView.
        Intrinsics.checkNotNull(pagerBinding);
        ViewPager2 pager = pagerBinding.pager;
        // Keeps two pages on each side of the current one created, so nearby media is ready before
        // a swipe.
        pager.setOffscreenPageLimit(2);
        FragmentManager childManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
        List list = this.mediaList;
        Intrinsics.checkNotNullParameter(list, "mediaList");
        // The child fragment manager and this fragment's lifecycle let the page fragments live
        // nested inside this one.
        MediaPagerAdapter adapter = new MediaPagerAdapter(childManager, this.mLifecycleRegistry);
        adapter.mediaList = list;
        pager.setAdapter(adapter);
        // Display cutouts exist from API 28, so older devices keep the layout's own padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FragmentGalleryBinding insetsBinding = this.binding;
            Intrinsics.checkNotNull(insetsBinding);
            ConstraintLayout cutoutSafeArea = insetsBinding.cutoutSafeArea;
            Intrinsics.checkNotNullExpressionValue(cutoutSafeArea, "cutoutSafeArea");
            WindowInsets rootWindowInsets = cutoutSafeArea.getRootWindowInsets();
            // Root insets are null while the view is not attached; the listener set below covers
            // insets that arrive or change later.
            if (rootWindowInsets != null) {
                DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    cutoutSafeArea.setPadding(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                }
            }
            cutoutSafeArea.setOnApplyWindowInsetsListener(new CutoutInsetsListener(cutoutSafeArea));
        }
        FragmentGalleryBinding backBinding = this.binding;
        Intrinsics.checkNotNull(backBinding);
        // The integer picks the action inside the shared listener: 0 for the back button here, 1
        // for the share button.
        backBinding.backButton.setOnClickListener(new GalleryClickListener(this, 0));
        FragmentGalleryBinding shareBinding = this.binding;
        Intrinsics.checkNotNull(shareBinding);
        shareBinding.shareButton.setOnClickListener(new GalleryClickListener(this, 1));
        FragmentGalleryBinding deleteBinding = this.binding;
        Intrinsics.checkNotNull(deleteBinding);
        // Gets the root view as well as the fragment, unlike the two click listeners above.
        deleteBinding.deleteButton.setOnClickListener(new GalleryDialogListener(this, view, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GalleryLoadTask(this, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        // missingId is moved forward before each lookup, so on failure it names the first view not
        // found. For example, if cutout_safe_area is missing, it stays R.id.cutout_safe_area and
        // the exception reports that name.
        int missingId = R.id.back_btn;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_btn);
        if (backButton != null) {
            missingId = R.id.cutout_safe_area;
            ConstraintLayout cutoutSafeArea = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cutout_safe_area);
            if (cutoutSafeArea != null) {
                missingId = R.id.next_btn;
                ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.next_btn);
                if (deleteButton != null) {
                    missingId = R.id.photo_view_pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.photo_view_pager);
                    if (pager != null) {
                        missingId = R.id.prev_btn;
                        ImageButton shareButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.prev_btn);
                        if (shareButton != null) {
                            // Argument order decides which field each view lands in.
                            this.binding = new FragmentGalleryBinding((ConstraintLayout) inflate, backButton, cutoutSafeArea, deleteButton, pager, shareButton);
                            ConstraintLayout root = (ConstraintLayout) inflate;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Dropping binding releases the views; onViewCreated must not run after this.
        this.binding = null;
        this.mCalled = true;
    }
}
