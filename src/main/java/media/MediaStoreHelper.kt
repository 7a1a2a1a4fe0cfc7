package media

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The images in the shared media store.
class MediaStoreHelper(private val context: Context) {
    @JvmField val collection: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    // The collection's images, newest first, read off the main thread.
    suspend fun images(): List<MediaItem> = withContext(Dispatchers.IO) {
        val items = ArrayList<MediaItem>()
        // date_added counts seconds, so _id breaks ties in the same second; a null cursor leaves
        // the list empty.
        context.contentResolver.query(collection, arrayOf("_id", "_data"), null, null, "date_added DESC, _id DESC")?.use {
            while (it.moveToNext()) {
                // Each uri is the collection uri with the row id appended; _data gives the file
                // path.
                items.add(MediaItem(ContentUris.withAppendedId(collection, it.getLong(0)), File(it.getString(1))))
            }
        }
        items
    }

    // The newest image's uri, or null when there is none.
    suspend fun latestImageUri(): String? = images().firstOrNull()?.uri?.toString()
}
