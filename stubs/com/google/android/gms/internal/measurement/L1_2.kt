// Stand-in: com.google.android.gms.internal.measurement.L1_2, one stored short name with several roles.
package com.google.android.gms.internal.measurement

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.MediaItem

class L1_2 : futures.FutureCallback {
    @JvmField var T: Any? = null
    @JvmField var U: Any? = null
    private var context: Context? = null

    // emoji2 EditText helper: T is the EditText.
    constructor(editText: EditText?) {
        this.T = editText
    }

    // Future callback over a completer: T is the completer.
    constructor(completer: futures.Completer) {
        T = completer
    }

    override fun onSuccess(result: Any?) {
        (T as futures.Completer).set(result)
    }

    override fun onFailure(failure: Throwable?) {
        (T as futures.Completer).setException(failure)
    }

    // fragment_camera binding (kind 21): T is the root, U the PreviewView.
    constructor(root: ConstraintLayout, kind: Int, preview: PreviewView) {
        T = root
        U = preview
    }

    // Media-store helper (kind 23): U is the images collection.
    constructor(context: Context, kind: Int) {
        this.context = context
        U = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    // The collection's images, newest first, read off the main thread.
    suspend fun p(): List<MediaItem> = withContext(Dispatchers.IO) {
        val collection = U as Uri
        val items = ArrayList<MediaItem>()
        context!!.contentResolver.query(collection, arrayOf("_id", "_data"), null, null, "date_added DESC, _id DESC")?.use {
            while (it.moveToNext()) {
                items.add(MediaItem(ContentUris.withAppendedId(collection, it.getLong(0)), File(it.getString(1))))
            }
        }
        items
    }

    // The newest image's uri, or null when there is none.
    suspend fun q(): String? = p().firstOrNull()?.uri?.toString()
}
