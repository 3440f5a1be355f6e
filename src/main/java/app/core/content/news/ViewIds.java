package app.core.content.news;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class ViewIds {
    public static final int container_layout = R.id.container_layout;

    private ViewIds() {
    }
}
