package app.text.format.core;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class MessageDecoder {

    private MessageDecoder() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }

    public static String appendUnmasked(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }
}
