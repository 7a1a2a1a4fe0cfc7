// Stand-in for CameraX ImageCapture.OutputFileOptions for a MediaStore entry.
package support;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public class OutputOptions {
    public final ContentResolver contentResolver;
    public final Uri saveCollection;
    public final ContentValues contentValues;

    public OutputOptions(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
        this.contentResolver = contentResolver;
        this.saveCollection = saveCollection;
        this.contentValues = contentValues;
    }
}
