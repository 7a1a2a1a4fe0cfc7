/*
 * Runs a thumbnail lookup for a content Uri and returns the resulting Cursor.
 */
package app.media;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailQuery {
  Cursor query(final Uri data);
}
