package app.util.format.span;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class SpanStyler {

    private SpanStyler() {
    }

    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }

    public static String decodeWithBuilderAlt(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }
}
