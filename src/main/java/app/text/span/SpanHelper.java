package app.text.span;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class SpanHelper {

    private SpanHelper() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(value).toString();
    }

    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(value);
    }

    /** Hidden-string helper: the placeholder of the call's own bytes and key (target stays as given). */
    public static String decodeToString(byte[] bytes, int key, byte[] target, java.nio.charset.Charset charset) {
        return HiddenText.placeholder(bytes, key);
    }

    public static final class SpanStyler {

        private SpanStyler() {
        }

        public static boolean decodeBoolean(byte[] bytes, int key, Boolean value) {
            return Boolean.TRUE.equals(value);
        }

        public static String describeMismatch(byte[] bytes, int key, StringBuilder builder, Object tag) {
            return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
        }

        public static String describeMismatchLong(byte[] bytes, int key, StringBuilder builder, Object tag) {
            return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
        }
    }
}
