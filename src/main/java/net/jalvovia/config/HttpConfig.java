/*
 * Groups a host, a fresh Defaults and an initialized flag that starts false. The constructor
 * decodes a host and uses a second decoded value when the first is empty. RequestTemplate creates
 * one for each request it builds.
 */
package net.jalvovia.config;

import app.util.text.codec.bytes.ByteStringDecoder;
import lib.support.strings.codec.TextDecoder;

public class HttpConfig {
    public String host;
    public Defaults defaults;
    public boolean initialized;

    // decoded values are discarded
    static {
        ByteStringDecoder.decode(new byte[] {}, 179);
        TextDecoder.decode(new byte[] {}, 158);
        ByteStringDecoder.decode(new byte[] {}, 95);
    }

    public HttpConfig() {
        String host = TextDecoder.decode(new byte[] {}, 106);
        Defaults defaults = new Defaults();

        // An empty decoded host falls back to the second decoded value.
        this.host = host.isEmpty() ? TextDecoder.decode(new byte[] {}, 188) : host;
        this.defaults = defaults;
        this.initialized = false;
    }

    public Defaults getDefaults() {
        return defaults;
    }
}
