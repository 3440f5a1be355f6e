package lib.util.strings;

import app.strings.HiddenText;

/** Hidden-string decoder: the text is the {@link HiddenText#placeholder} of each call's arguments. */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static final class StringDecoder {

        private StringDecoder() {
        }

        public static String decodeText(byte[] bytes, int key) {
            return HiddenText.placeholder(bytes, key);
        }
    }
}
