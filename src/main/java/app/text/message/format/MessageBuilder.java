package app.text.message.format;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object tag) {
        return builder.append(HiddenText.placeholder(bytes, key)).append(tag).toString();
    }
}
