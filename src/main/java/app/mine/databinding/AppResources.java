package app.mine.databinding;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class AppResources {
    public static final int mine_fragment_mine = R.layout.mine_fragment_mine;
    public static final int mine_fragment_mine_detail = R.layout.mine_fragment_mine_detail;
    public static final int mine_include_header = R.layout.mine_include_header;
    public static final int mine_item_menu = R.layout.mine_item_menu;
    public static final int mine_item_menu_apk = R.layout.mine_item_menu_apk;
    public static final int mine_item_menu_detail = R.layout.mine_item_menu_detail;

    private AppResources() {
    }
}
