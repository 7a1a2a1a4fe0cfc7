// Stand-in for the device's media store (authority "media"), which Robolectric lacks: rows in an in-memory SQLite table, files under the app's external files dir. Register with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, mime_type TEXT,"
                + " relative_path TEXT, _data TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER)");
        return true;
    }

    // A row for a new file <external files dir>/<relative_path>/<_display_name>[.ext]; the file is written through openFile.
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String mime = values.getAsString("mime_type");
        String name = values.getAsString("_display_name");
        String base = name == null ? String.valueOf(System.currentTimeMillis()) : name;
        String ext = "";
        if (base.indexOf('.') < 0 && mime != null) {
            String known = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            ext = "." + (known != null ? known : mime.substring(mime.indexOf('/') + 1));
        }
        File root = getContext().getExternalFilesDir(null);
        // Any relative path is accepted here, while the real media store throws
        // IllegalArgumentException when the path's top folder is not allowed for the collection.
        String relative = values.getAsString("relative_path");
        File dir = new File(root != null ? root : getContext().getFilesDir(), relative == null ? "" : relative);
        dir.mkdirs();
        File file = new File(dir, base + ext);
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + " (" + n + ")" + ext);
        }
        long now = System.currentTimeMillis();
        row.put("_display_name", file.getName());
        row.put("_data", file.getPath());
        row.put("date_added", now / 1000);
        row.put("date_modified", now / 1000);
        row.put("datetaken", now);
        long id = db.insert("files", null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // All collection URIs share one table, so an images query also returns video and other
        // rows, unlike the real media store, which limits each collection to its own media type.
        return db.query("files", projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), args(uri, selectionArgs));
    }

    // Deletes the matching rows and their files.
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String where = where(uri, selection);
        String[] args = args(uri, selectionArgs);
        try (Cursor c = db.query("files", new String[] {"_data"}, where, args, null, null, null)) {
            while (c.moveToNext()) {
                new File(c.getString(0)).delete();
            }
        }
        return db.delete("files", where, args);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = db.query("files", new String[] {"mime_type"}, where(uri, null), args(uri, null), null, null, null)) {
            return id(uri) >= 0 && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    // The item's file, opened in the given mode ("r", "w", "rw", ...).
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[] {"_data"}, where(uri, null), args(uri, null), null, null, null)) {
            if (id(uri) < 0 || !c.moveToFirst()) {
                throw new FileNotFoundException("No media item at " + uri);
            }
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    // The row id of an item uri (.../media/<id>), else -1 for a collection.
    private static long id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? Long.parseLong(last) : -1;
    }

    private static String where(Uri uri, String selection) {
        if (id(uri) < 0) {
            return selection;
        }
        return TextUtils.isEmpty(selection) ? "_id = ?" : "_id = ? AND (" + selection + ")";
    }

    private static String[] args(Uri uri, String[] selectionArgs) {
        if (id(uri) < 0) {
            return selectionArgs;
        }
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        args[0] = String.valueOf(id(uri));
        if (n > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, n);
        }
        return args;
    }
}
