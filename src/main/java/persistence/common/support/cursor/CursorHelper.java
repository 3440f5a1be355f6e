package persistence.common.support.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import app.strings.HiddenText;

/**
 * Hidden-string decoder: the text is the {@link HiddenText#placeholder} of each call's arguments; and Room's
 * CursorUtil.getColumnIndexOrThrow under the name the DAOs use.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return HiddenText.placeholder(bytes, key);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
