package app.util;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenText.placeholder(bytes, key);
    }

    public static String decodeAppendTag(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }

    public static String decodeWithTag(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }

    public static final class ByteStringDecoder {

        private ByteStringDecoder() {
        }

        public static String decode(byte[] bytes, int key) {
            return HiddenText.placeholder(bytes, key);
        }
    }
}
