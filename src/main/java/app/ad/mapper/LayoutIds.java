package app.ad.mapper;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class LayoutIds {
    public static final int api_activity_ad = R.layout.api_activity_ad;
    public static final int api_default_native = R.layout.api_default_native;
    public static final int api_default_native_model = R.layout.api_default_native_model;
    public static final int api_full_native = R.layout.api_full_native;

    private LayoutIds() {
    }
}
