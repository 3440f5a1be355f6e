// Stand-in for the ad mediation SDK's image loader callback.
package app.sdk.support.util.image.loader;

import android.graphics.Bitmap;

public interface ImageLoadListener {
    void onLoadSuccess(String url, Bitmap bitmap);

    void onLoadFail(String url, String errorMsg);
}
