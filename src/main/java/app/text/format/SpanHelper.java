package app.text.format;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class SpanHelper {

    private SpanHelper() {
    }

    public static final class SpanStyler {

        private SpanStyler() {
        }

        public static String formatMismatch(byte[] bytes, int key, StringBuilder builder, Object tag) {
            return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
        }

        public static String formatMismatchAlt(byte[] bytes, int key, StringBuilder builder, Object tag) {
            return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
        }
    }
}
