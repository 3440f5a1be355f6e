package app.media.gallery;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import app.cache.util.FileUtils;
import app.data.model.MediaItem;

/** The videos of the system's media store: their content uri, a row read as a {@link MediaItem}, a file saved into it. */
public class MediaStoreHelper {

    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /** The video at the cursor's row, in the fields {@link MediaStoreImages} fills for an image (path as artist, date as albumId). */
    public MediaItem cursorToVideo(Context context, Cursor cursor) {
        return new MediaItem(
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED)) * 1000,
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)),
                cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)),
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)),
                null,
                null,
                null);
    }

    /** Copies the video at {@code path} into the camera folder and adds it to the media store. */
    public boolean saveToMediaStore(Context context, String path) {
        File saved = new File(FileUtils.INSTANCE.getDcimDirectory(), FileUtils.INSTANCE.getFileName(path));
        if (!FileUtils.INSTANCE.copyFile(path, saved.getAbsolutePath())) {
            return false;
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, saved.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, saved.getName());
        values.put(MediaStore.Video.Media.DATE_ADDED, now / 1000);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Video.Media.DATA, saved.getAbsolutePath());
        values.put(MediaStore.Video.Media.SIZE, saved.length());
        context.getContentResolver().insert(getContentUri(), values);
        MediaScannerConnection.scanFile(context, new String[]{saved.getPath()}, null, null);
        return true;
    }
}
