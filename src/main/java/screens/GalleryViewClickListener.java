package screens;

import android.view.View;

import app.ui.coroutine.GalleryDialogListener;

import top.draverex.mirror.fragment.GalleryFragment;

// The delete button: kind 0 asks through GalleryDialogListener before deleting the current photo.
public final class GalleryViewClickListener implements View.OnClickListener {
    public final GalleryDialogListener listener;

    public GalleryViewClickListener(GalleryFragment fragment, View view, int kind) {
        this.listener = new GalleryDialogListener(fragment, view, kind);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
