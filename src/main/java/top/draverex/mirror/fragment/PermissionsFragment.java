/*
 * Asks for the permissions in Permissions.required and then runs PermissionGrantedTask. onCreate
 * extends that list on older Android versions. It then starts the task at once when everything is
 * granted, or otherwise requests the whole list through the launcher, whose callback receives the
 * result. The layout's root is a single text view, kept in statusView.
 */
package top.draverex.mirror.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.q_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Arrays;

import screens.PermissionGrantedTask;
import screens.PermissionResultCallback;
import screens.Permissions;
import top.draverex.mirror.R;

public final class PermissionsFragment extends Fragment {
    public TextView statusView;
    /**
     * Registered in a field initializer, which runs during construction; the Activity Result API
     * requires registration before the fragment reaches the created state.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));

    public final void launchPermissionCheck() {
        LifecycleCoroutineScopeImpl scope = LifecycleOwnerKt.getLifecycleScope(this);
        PermissionGrantedTask task = new PermissionGrantedTask(this, null);
        // Runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new q_2(scope, task, null));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 28 and below, WRITE_EXTERNAL_STORAGE is appended once. The change persists in
        // the static array for the rest of the process.
        if (sdkInt <= Build.VERSION_CODES.P) {
            String[] permissions = Permissions.required;
            Intrinsics.checkNotNullParameter(permissions, "<this>");
            ArrayList arrayList = new ArrayList(Arrays.asList(permissions));
            // The contains check stops the entry from being added twice when onCreate runs again,
            // for example after recreation.
            if (!arrayList.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // Passing a zero-length array makes toArray return a new String array of the right
            // size.
            Permissions.required = (String[]) arrayList.toArray(new String[0]);
        }
        Context context = requireContext();
        String[] required = Permissions.required;
        int length = required.length;
        int index = 0;
        // Every permission must be granted for the check to launch directly; an empty list also
        // launches it. At the first missing one, the whole list is requested instead.
        while (true) {
            if (index >= length) {
                launchPermissionCheck();
                return;
            } else if (ContextCompat.checkSelfPermission(context, required[index]) != PackageManager.PERMISSION_GRANTED) {
                break;
            } else {
                index++;
            }
        }
        ActivityResultLauncher launcher = this.permissionLauncher;
        String[] toRequest = Permissions.required;
        // Requests the full list, including permissions that are already granted.
        launcher.launch(toRequest);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_permissions, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the layout's root to be a TextView; any other root type throws
        // ClassCastException.
        this.statusView = (TextView) inflate;
        return inflate;
    }
}
