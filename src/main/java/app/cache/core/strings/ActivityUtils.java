package app.cache.core.strings;

import com.gyandroidek.bcctsccl.R;

/** Styleable ids under the names the code uses; each is the R field of the same name. */
public final class ActivityUtils {
    public static final int[] TextScale = R.styleable.TextScale;
    public static final int TextScale_android_textSize = R.styleable.TextScale_android_textSize;

    private ActivityUtils() {
    }
}
