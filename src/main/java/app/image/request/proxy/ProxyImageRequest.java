/*
 * Builds an ApiClient from two class-level keys that are set once at class load. Each constructor
 * call pairs those shared keys with its own endpoint and url, plus a fresh HttpConfig.
 */
package app.image.request.proxy;

import app.modules.game.cloud.common.ApiClient;
import app.sdk.core.net.http.Endpoint;
import net.jalvovia.config.HttpConfig;
import app.util.text.codec.strings.TextDecoder;
import lib.strings.codec.internal.StringDecoder;

public class ProxyImageRequest extends ApiClient {
    public static String primaryKey = StringDecoder.decode(new byte[]{}, 253);
    public static String secondaryKey;

    static {
        StringDecoder.decode(new byte[]{}, 167);
        secondaryKey = TextDecoder.decode(new byte[]{}, 128);
    }

    public ProxyImageRequest(Endpoint endpoint, String url) {
        super(primaryKey, secondaryKey, endpoint, url, new HttpConfig());
    }
}
