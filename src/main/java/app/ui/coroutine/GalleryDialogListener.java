/*
 * Handles two kinds of click picked by type: type 0 asks to delete the gallery item on screen, and
 * any other type dismisses a PromptDialog and continues a ChainTask. The listener and value fields
 * are cast per type, so a wrong pairing throws ClassCastException. The delete path builds an alert
 * whose OK button hands the file, view and fragment to DeleteConfirmListener. It then shows the
 * alert without showing the system bars: the window is unfocusable while the bars are hidden, and
 * focus returns after show.
 */
package app.ui.coroutine;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import analytics.TypedHolder;
import binding.FragmentGalleryBinding;
import chain.ChainTask;
import insets.InsetsControllerApi20;
import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import media.MediaItem;
import prompt.PromptDialog;

import top.draverex.mirror.R;
import top.draverex.mirror.fragment.GalleryFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryDialogListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds either a GalleryFragment or a PromptDialog, since both implement
     * View.OnCreateContextMenuListener.
     */
    public final View.OnCreateContextMenuListener listener;
    public final Object value;

    public GalleryDialogListener(View.OnCreateContextMenuListener listener, Object value, int type) {
        this.type = type;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                confirmDelete((GalleryFragment) listener, (View) value);
                return;
            default: {
                Dialog dialog = (PromptDialog) listener;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ChainTask chainTask = (ChainTask) value;
                Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                // The dialog is dismissed before the chain moves on, so the next step never runs
                // with it still open.
                dialog.dismiss();
                chainTask.proceed();
                return;
            }
        }
    }

    private static void confirmDelete(GalleryFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "$view");
        List list = fragment.mediaList;
        FragmentGalleryBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // When the pager index has no item, no dialog is shown.
        MediaItem item = (MediaItem) CollectionsKt.getOrNull(list, binding.pager.getCurrentItem());
        if (item != null) {
            // Uses the framework's Material dialog theme with the clicked view's context.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), android.R.style.Theme_Material_Dialog);
            String title = fragment.getString(R.string.delete_title);
            AlertController.AlertParams params = builder.params;
            params.title = title;
            params.message = fragment.getString(R.string.delete_dialog);
            params.iconId = android.R.drawable.ic_dialog_alert;
            DeleteConfirmListener confirmListener = new DeleteConfirmListener(item.file, view, fragment);
            Context context = params.context;
            params.positiveText = context.getText(android.R.string.ok);
            params.positiveListener = confirmListener;
            params.negativeText = context.getText(android.R.string.cancel);
            // Cancel has no listener, so it only closes the dialog and leaves the file in place.
            params.negativeListener = null;
            Dialog dialog = builder.create();
            // The window stays unfocusable until shown so the system bars stay hidden
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            Window window1 = dialog.getWindow();
            if (window1 != null) {
                // From API 30 the bars are hidden through a WindowInsetsController wrapper, and
                // earlier versions set system UI visibility flags on the decor view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    com.bumptech.glide.c.E(window1, false);
                    View decorView = window1.getDecorView();
                    TypedHolder holder = new TypedHolder(decorView);
                    int sdk = Build.VERSION.SDK_INT;
                    com.bumptech.glide.d_2 controller;
                    if (sdk >= Build.VERSION_CODES.R) {
                        InsetsControllerApi30 api30 = new InsetsControllerApi30(window1.getInsetsController(), holder);
                        controller = api30;
                        api30.window = window1;
                    } else if (sdk >= Build.VERSION_CODES.O) {
                        controller = new InsetsControllerApi26(window1, holder);
                    } else if (sdk >= Build.VERSION_CODES.M) {
                        controller = new InsetsControllerApi23(window1, holder);
                    } else {
                        controller = new InsetsControllerApi20(window1, holder);
                    }

                    controller.k();
                    controller.s();
                } else {
                    window1.getDecorView().setSystemUiVisibility(4871);
                }
            }

            dialog.show();
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Cleared after show so the dialog can take key focus; it runs only when the
                // dialog has a window.
                window2.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }

    }


}
