/*
 * Holds a label, a name and a value, each decoded when an instance is created, and a timeout that
 * starts at 60. The static block decodes more strings once, when the class loads. HttpConfig
 * creates a new instance for each configuration.
 */
package net.jalvovia.config;

import app.util.text.codec.bytes.ByteStringDecoder;
import lib.support.strings.codec.TextDecoder;

public class Defaults {
    public String label = ByteStringDecoder.decode(new byte[] {}, 200);
    public String name = TextDecoder.decode(new byte[] {}, 230);
    public String value = TextDecoder.decode(new byte[] {}, 246);
    public int timeout = 60;

    // decoded values are discarded
    static {
        TextDecoder.decode(new byte[] {}, 74);
        TextDecoder.decode(new byte[] {}, 96);
        ByteStringDecoder.decode(new byte[] {}, 221);
        ByteStringDecoder.decode(new byte[] {}, 40);
    }

    public Defaults() {}

    public int getTimeout() {
        return timeout;
    }

    public String getValue() {
        return value;
    }
}
