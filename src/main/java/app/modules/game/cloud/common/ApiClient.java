package app.modules.game.cloud.common;

import app.sdk.core.net.http.BaseRequest;
import app.sdk.core.net.http.Endpoint;
import net.jalvovia.config.HttpConfig;

/** An image API's client: the app's JSON API client ({@link BaseRequest}) under the name the image requests use. */
public class ApiClient extends BaseRequest {
    public ApiClient(String label, String version, Endpoint endpoint, String url, HttpConfig config) {
        super(label, version, endpoint, url, config);
    }
}
