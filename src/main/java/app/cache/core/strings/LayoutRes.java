package app.cache.core.strings;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class LayoutRes {
    public static final int kits__layout_tab_home = R.layout.kits__layout_tab_home;
    public static final int kits_item_tab = R.layout.kits_item_tab;

    private LayoutRes() {
    }
}
