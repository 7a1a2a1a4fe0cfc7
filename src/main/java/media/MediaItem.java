package media;

import android.net.Uri;

import java.io.File;

// One image of the media store: its content uri and file on disk.
public final class MediaItem {
    public final Uri uri;
    public final File file;

    /**
     * Both values are stored as given; DeleteConfirmListener matches items by file equality.
     */
    public MediaItem(Uri uri, File file) {
        this.uri = uri;
        this.file = file;
    }
}
