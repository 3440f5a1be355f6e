/*
 * Passes a shared static label and version, the endpoint, the URL and a new HttpConfig to
 * BaseRequest. Both static fields are set when the class loads, before any constructor runs.
 */
package net.jalvovia.request;

import app.sdk.core.net.http.BaseRequest;
import app.sdk.core.net.http.Endpoint;
import net.jalvovia.config.HttpConfig;
import app.util.text.codec.bytes.ByteStringDecoder;
import lib.support.strings.codec.TextDecoder;

public class RequestTemplate extends BaseRequest {
    public static String label = ByteStringDecoder.decode(new byte[] {}, 128);
    public static String version;

    static {
        // The decoded result is not stored.
        TextDecoder.decode(new byte[] {-90, -46}, 192);
        version = ByteStringDecoder.decode(new byte[] {}, 208);
    }

    public RequestTemplate(Endpoint e, String url) {
        super(label, version, e, url, new HttpConfig());
    }
}
