// Stand-in for the ad mediation SDK: a native ad's texts, images and view registration, as a banner shows it.
package app.sdk.ads.view;

import android.content.Context;
import android.graphics.Bitmap;

import app.sdk.ads.controller.AdController;
import plugin.widget.NativeAdContainer;

public class NativeAdModel {
    public final Context context;
    public final AdController controller;
    public Object data;
    public Bitmap mLogoBitmap;
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mIconUrl;
    public NativeAdContainer.RegisterListener mRegisterListener;

    public NativeAdModel(Context context, AdController controller) {
        this.context = context;
        this.controller = controller;
    }
}
