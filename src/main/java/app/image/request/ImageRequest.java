/*
 * Builds an ApiClient that always passes the two class-level keys, read once at class load from
 * StringDecoder and TextDecoder, along with the given endpoint, url and a new HttpConfig.
 */
package app.image.request;

import app.modules.game.cloud.common.ApiClient;
import app.sdk.core.net.http.Endpoint;
import net.jalvovia.config.HttpConfig;
import app.util.text.codec.strings.TextDecoder;
import lib.strings.codec.internal.StringDecoder;

public class ImageRequest extends ApiClient {
    public static String primaryKey = StringDecoder.decode(new byte[]{}, 228);
    public static String secondaryKey;

    static {
        TextDecoder.decode(new byte[]{}, 47);
        secondaryKey = TextDecoder.decode(new byte[]{}, 223);
    }

    public ImageRequest(Endpoint endpoint, String url) {
        super(primaryKey, secondaryKey, endpoint, url, new HttpConfig());
    }
}
