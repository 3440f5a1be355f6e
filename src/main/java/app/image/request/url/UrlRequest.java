/*
 * Holds an image and a url tagged with @Param and @Exposed. addParams puts both into a parameter
 * map, each under a key built from the given url plus a KeyBuilder suffix.
 */
package app.image.request.url;

import java.util.HashMap;

import app.modules.game.cloud.common.BaseModel;
import app.net.json.annotations.Exposed;
import app.net.json.annotations.Param;
import app.util.keys.builder.KeyBuilder;

public class UrlRequest extends BaseModel {
    @Param("Url")
    @Exposed
    private String url;

    @Param("Image")
    @Exposed
    private String image;

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void addParams(HashMap<String, String> params, String url) {
        StringBuilder sb = KeyBuilder.startWith(url);
        putParam(params, KeyBuilder.appendDecoded(new byte[]{}, 235, sb), image);

        // A new builder restarts from the url argument; this.url is the field value stored under
        // that key.
        sb = new StringBuilder();
        sb.append(url);
        putParam(params, KeyBuilder.appendDecodedText(new byte[]{}, 63, sb), this.url);
    }
}
