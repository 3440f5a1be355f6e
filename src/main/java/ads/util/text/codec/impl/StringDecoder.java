package ads.util.text.codec.impl;

import app.strings.HiddenText;

/** Hidden-string decoder: the text is the {@link HiddenText#placeholder} of each call's arguments. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] bytes, int key) {
        return HiddenText.placeholder(bytes, key);
    }
}
