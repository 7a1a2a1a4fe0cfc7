package app.ui.coroutine;

import android.content.DialogInterface;
import android.view.View;

import java.io.File;
import java.util.List;

import androidx.navigation.Navigation;

import media.MediaItem;

import top.draverex.mirror.fragment.GalleryFragment;

// OK in the delete dialog: deletes the photo's file and media-store row, drops it from the list the
// pager shares, and goes back to the camera once no photo is left.
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final File file;
    public final View view;
    public final GalleryFragment fragment;

    public DeleteConfirmListener(File file, View view, GalleryFragment fragment) {
        this.file = file;
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        List list = fragment.mediaList;
        // Only the first item whose file matches is removed; the break keeps the index valid after
        // remove.
        for (int i = 0; i < list.size(); i++) {
            MediaItem item = (MediaItem) list.get(i);
            if (item.file.equals(file)) {
                file.delete();
                // The media-store row goes too, so the photo leaves the shared collection.
                view.getContext().getContentResolver().delete(item.uri, null, null);
                list.remove(i);
                break;
            }
        }
        ((MediaPagerAdapter) fragment.binding.pager.getAdapter()).mObservable.notifyChanged();
        // With no photo left there is nothing to page, so the gallery closes.
        if (list.isEmpty()) {
            Navigation.findNavController(fragment.requireActivity()).navigateUp();
        }
    }
}
