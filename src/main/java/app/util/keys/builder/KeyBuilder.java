package app.util.keys.builder;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class KeyBuilder {

    private KeyBuilder() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(HiddenText.placeholder(bytes, key)).toString();
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(HiddenText.placeholder(bytes, key)).toString();
    }

    public static String appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }
}
