package app.tabs;

import com.gyandroidek.bcctsccl.R;

/** Style ids under the names the code uses; each is the R field of the same name. */
public final class ImageFolderStyles {
    public static final int imageFolderAnimator = R.style.imageFolderAnimator;
}
