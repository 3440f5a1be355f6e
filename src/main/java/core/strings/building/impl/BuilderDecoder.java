package core.strings.building.impl;

import app.strings.HiddenText;

/**
 * Hidden-string helpers: the text is the {@link HiddenText#placeholder} of each call's own bytes and key;
 * the rest of each call is done as its name says.
 */
public final class BuilderDecoder {

    private BuilderDecoder() {
    }

    public static String decodeWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(HiddenText.placeholder(bytes, key)).toString();
    }

    public static String decodeWithTail(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(HiddenText.placeholder(bytes, key)).toString();
    }
}
