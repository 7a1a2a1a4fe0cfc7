package media;

import android.net.Uri;

import java.io.File;

// One image of the media store: its row id, content uri and file on disk.
public final class MediaItem {
    public final long id;
    public final Uri uri;
    public final File file;

    public MediaItem(long id, Uri uri, File file) {
        this.id = id;
        this.uri = uri;
        this.file = file;
    }
}
