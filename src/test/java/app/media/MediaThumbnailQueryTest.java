/*
 * Checks MediaThumbnailQuery against a fake media content provider backed by an in-memory SQLite
 * database. rows registers Thumbnails under the "media" authority and runs a query for one media
 * item's URI with the given type. It then collects column 0 of each returned row as "name=value".
 * For both images and video, the provider holds mini and micro rows for item 42 and a mini row for
 * item 43, so a result shows which table, which item and which kind the query chose.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaThumbnailQueryTest {
    /** The media store's thumbnail tables (images, video): kind 1 mini, kind 3 micro. */
    public static class Thumbnails extends ContentProvider {
        /**
         * Opened with create(null), so its contents exist only in memory.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String media : new String[] {"images", "video"}) {
                // The id column is named after the media type, so a query that filters on the
                // wrong column fails with a SQL error instead of matching.
                String id = media.equals("images") ? "image_id" : "video_id";
                db.execSQL("CREATE TABLE " + media + " (kind INTEGER, " + id + " INTEGER, _data TEXT)");
                // Three rows per table: item 42 as kind 1 and kind 3, and item 43 as kind 1, each
                // with a _data naming its table, item and kind.
                db.execSQL("INSERT INTO " + media + " VALUES (1, 42, '" + media + "42-mini'), (3, 42, '"
                        + media + "42-micro'), (1, 43, '" + media + "43-mini')");
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // content://media/external/<images|video>/thumbnails
            return db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            // Type, insert, delete and update are stubs; the test uses only query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static List<String> rows(int type, String uri) {
        Robolectric.setupContentProvider(Thumbnails.class, "media");
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = new MediaThumbnailQuery(RuntimeEnvironment.getApplication().getContentResolver(), type)
                .query(Uri.parse(uri))) {
            while (cursor.moveToNext()) {
                // Only the first projected column is read, so the expectation also fixes which
                // column the query asks for first.
                rows.add(cursor.getColumnName(0) + "=" + cursor.getString(0));
            }
        }
        return rows;
    }

    @Test
    public void queryReturnsTheMiniThumbnailOfTheItemInTheUrisLastSegment() {
        // Type 0 with an images URI: of item 42's two rows only the kind 1 row comes back, and the
        // item id is taken from the URI's last segment.
        assertEquals(List.of("_data=images42-mini"), rows(0, "content://media/external/images/media/42"));
        // Type 1 with a video URI for item 43 must read the video table.
        assertEquals(List.of("_data=video43-mini"), rows(1, "content://media/external/video/media/43"));

    }
}
