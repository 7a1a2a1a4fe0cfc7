/*
 * Finds the thumbnail file path for a media Uri. It uses the Uri's last path segment as the media
 * id and queries MediaStore thumbnails of kind 1. Type 0 selects the image table; any other value
 * selects the video table.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailQuery implements ThumbnailQuery {
  public static final String[] IMAGE_PROJECTION =
      new String[] {MediaStore.Images.Thumbnails.DATA};

  public static final String[] VIDEO_PROJECTION =
      new String[] {MediaStore.Video.Thumbnails.DATA};

  public final int type;
  public final ContentResolver resolver;

  public MediaThumbnailQuery(final ContentResolver resolver, final int type) {
    this.type = type;
    this.resolver = resolver;
  }

  @Override
  public Cursor query(final Uri data) {
    final String[] arguments;
    switch (type) {
      // For example, a Uri whose last segment is 42 queries image thumbnails with image_id = '42'
      // and kind 1.
      case 0:
        arguments = new String[] {data.getLastPathSegment()};
        // Only the DATA column is requested. The resolver may return null, and otherwise the
        // caller owns and closes the cursor.
        return resolver.query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            IMAGE_PROJECTION,
            "kind = 1 AND image_id = ?",
            arguments,
            null);
      // Every non-zero type, including negatives, takes the video path.
      default:
        arguments = new String[] {data.getLastPathSegment()};
        return resolver.query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            MediaThumbnailQuery.VIDEO_PROJECTION,
            "kind = 1 AND video_id = ?",
            arguments,
            null);
    }
  }
}
