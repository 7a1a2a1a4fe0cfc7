/*
 * Handles clicks on the gallery screen: type 0 navigates up through the activity's NavController,
 * and any other type shares the item on screen. Sharing finds the pager's current page in the
 * fragment's media list, builds a SEND intent with a MIME type from the file's extension and the
 * item's content uri, and opens a chooser from the fragment's host context. On one device model
 * with either of two Play services versions, a toast asks for an update instead.
 */
package app.ui.coroutine;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.navigation.Navigation;

import java.io.File;
import java.util.List;

import binding.FragmentGalleryBinding;
import media.MediaItem;
import playservices.PlayServicesInfo;

import top.draverex.mirror.R;
import top.draverex.mirror.fragment.GalleryFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GalleryClickListener implements View.OnClickListener {
    public final int type;
    public final GalleryFragment fragment;

    public GalleryClickListener(GalleryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                navigateBack(fragment);
                return;
            default:
                share(fragment);
                return;
        }
    }

    private static void navigateBack(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The controller comes from the activity, so the fragment must be attached.
        Navigation.findNavController(fragment.requireActivity()).navigateUp();
    }

    // Sends the current item, except on one device with two Play services versions,
    // where the user is asked to update them instead.
    private static void share(GalleryFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int version = PlayServicesInfo.versionCode;
        // Sharing is blocked only when the device is SM-G981U1 and the version is one of the two
        // listed; version 234414022 on any other device still shares.
        if (version != 234414022 && version != 234523022 || !Build.DEVICE.equals("SM-G981U1")) {
            List list = fragment.mediaList;
            FragmentGalleryBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // getOrNull gives null for an index outside the list, such as any index of an empty
            // list, and then the click does nothing.
            MediaItem item = (MediaItem) CollectionsKt.getOrNull(list, binding.pager.getCurrentItem());
            if (item != null) {
                Intent intent = new Intent();
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                File file = item.file;
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The extension is the text after the last dot, so "photo.jpg" gives "jpg" and a
                // MIME type of "image/jpeg".
                intent.setType(singleton.getMimeTypeFromExtension(StringsKt.substringAfterLast(name, '.', "")));
                intent.setAction("android.intent.action.SEND");
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content uri.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.STREAM", item.uri);
                Intent chooser = Intent.createChooser(intent, fragment.getString(R.string.share_hint));
                FragmentHostCallback host = fragment.mHost;
                // A fragment with no host throws IllegalStateException instead of starting the
                // chooser.
                if (host != null) {
                    host.mContext.startActivity(chooser, null);
                } else {
                    StringBuilder message = new StringBuilder("Fragment ");
                    message.append(fragment);
                    message.append(" not attached to Activity");
                    throw new IllegalStateException(message.toString());
                }
            }
        } else {
            Toast.makeText(fragment.getContext(), "Update Google Play Services First", Toast.LENGTH_SHORT).show();
        }

    }

}
