/*
 * Declares a ResultCallback typed for CartoonResult values that carry a ResultRequest.
 */
package app.image.request;

import app.modules.game.cloud.common.CartoonResult;
import app.image.request.url.ResultRequest;
import app.net.json.callback.ResultCallback;

public class ImageRequestBase extends ResultCallback<CartoonResult<ResultRequest>> {
    public ImageRequestBase(ImageRequest imageRequest) {
    }
}
