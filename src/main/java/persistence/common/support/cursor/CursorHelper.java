package persistence.common.support.cursor;

import app.strings.HiddenText;

/** Hidden-string decoder: the text is the {@link HiddenText#placeholder} of each call's arguments. */
public final class CursorHelper {

    private CursorHelper() {
    }

    public static String decodeString(byte[] bytes, int key) {
        return HiddenText.placeholder(bytes, key);
    }
}
