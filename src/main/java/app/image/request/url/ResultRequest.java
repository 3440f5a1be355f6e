/*
 * Holds a response's result image, mask and request id, each tagged with @Param and @Exposed.
 * addParams writes all three into a parameter map, each under a key made of url followed by a
 * suffix from KeyBuilder.
 */
package app.image.request.url;

import java.util.HashMap;

import app.modules.game.cloud.common.BaseModel;
import app.net.json.annotations.Exposed;
import app.net.json.annotations.Param;
import app.util.keys.builder.KeyBuilder;

public class ResultRequest extends BaseModel {
    @Param("ResultImage")
    @Exposed
    private String resultImage;

    @Param("ResultMask")
    @Exposed
    private String resultMask;

    @Param("RequestId")
    @Exposed
    private String requestId;

    public String getResultImage() {
        return resultImage;
    }

    @Override
    public void addParams(HashMap<String, String> params, String url) {
        StringBuilder sb = KeyBuilder.startWith(url);
        putParam(params, KeyBuilder.appendDecoded(new byte[]{}, 203, sb), resultImage);

        // A fresh builder restarts from url, so the mask key does not carry the image key's
        // suffix.
        sb = new StringBuilder();
        sb.append(url);
        putParam(params, KeyBuilder.appendDecoded(new byte[]{}, 100, sb), resultMask);

        sb = new StringBuilder();
        sb.append(url);
        putParam(params, KeyBuilder.appendDecodedText(new byte[]{}, 64, sb), requestId);
    }
}
