package app.text.codec.bytes;

import app.strings.HiddenText;

/** Hidden-string decoder: the text is the {@link HiddenText#placeholder} of each call's arguments. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenText.placeholder(bytes, key);
    }

    public static final class ByteStringDecoder {

        private ByteStringDecoder() {
        }

        public static String decodeBytes(byte[] bytes, int key) {
            return HiddenText.placeholder(bytes, key);
        }
    }
}
