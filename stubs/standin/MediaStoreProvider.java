// Stand-in for the device's MediaStore, for the start and the tests: a ContentProvider for the
// authority "media" that indexes the photos and videos under external storage when created.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
	private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
	private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "webm", "avi", "mov");
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		for (String table : new String[] { "images", "video" }) {
			db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, bucket_id INTEGER,"
					+ " bucket_display_name TEXT, datetaken INTEGER)");
		}
		// Indexes only once, when created, so files added later appear only through insert, unlike
		// the device MediaStore, whose index is kept up by media scanning.
		index(Environment.getExternalStorageDirectory());
		return true;
	}

	/** Adds the photos and videos under the folder, hidden folders left out. */
	private void index(File folder) {
		File[] files = folder.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.getName().startsWith(".")) {
				continue;
			}
			if (file.isDirectory()) {
				index(file);
				continue;
			}
			String name = file.getName().toLowerCase();
			String extension = name.substring(name.lastIndexOf('.') + 1);
			String table = IMAGES.contains(extension) ? "images" : VIDEOS.contains(extension) ? "video" : null;
			if (table != null) {
				ContentValues values = new ContentValues();
				values.put("_data", file.getAbsolutePath());
				add(table, values);
			}
		}
	}

	private long add(String table, ContentValues values) {
		File file = new File(values.getAsString("_data"));
		File parent = file.getParentFile();
		values.put("bucket_id", parent.getAbsolutePath().toLowerCase().hashCode());
		values.put("bucket_display_name", parent.getName());
		if (!values.containsKey("datetaken")) {
			values.put("datetaken", file.lastModified());
		}
		return db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	private static String table(Uri uri) {
		return uri.getPathSegments().get(1);
	}

	/** An item URI (.../media/ID) narrows the selection to its row. */
	private static String where(Uri uri, String selection) {
		return uri.getPathSegments().size() > 3 ? DatabaseUtils.concatenateWhere("_id=?", selection) : selection;
	}

	private static String[] whereArgs(Uri uri, String[] selectionArgs) {
		if (uri.getPathSegments().size() <= 3) {
			return selectionArgs;
		}
		String[] id = { uri.getLastPathSegment() };
		return selectionArgs == null ? id : DatabaseUtils.appendSelectionArgs(id, selectionArgs);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		builder.setTables(table(uri));
		return builder.query(db, projection, where(uri, selection), whereArgs(uri, selectionArgs), null, null,
				sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, add(table(uri), new ContentValues(values)));
	}

	/** Removes the matching entries and their files. */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String where = where(uri, selection);
		String[] whereArgs = whereArgs(uri, selectionArgs);
		try (Cursor cursor = db.query(table(uri), new String[] { "_data" }, where, whereArgs, null, null, null)) {
			while (cursor.moveToNext()) {
				new File(cursor.getString(0)).delete();
			}
		}
		return db.delete(table(uri), where, whereArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Changes nothing and always returns 0 in this stub, with the values ignored, unlike the
		// device MediaStore, which updates the matching rows and returns their count.
		return 0;
	}

	@Override
	public void shutdown() {
		db.close();
	}

	@Override
	public String getType(Uri uri) {
		// Gives null for every URI in this stub, unlike the device MediaStore, which returns a
		// MIME type for its image and video URIs.
		return null;
	}
}
