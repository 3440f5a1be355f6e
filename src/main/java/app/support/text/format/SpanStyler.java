package app.support.text.format;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class SpanStyler {

    private SpanStyler() {
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(value);
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }
}
