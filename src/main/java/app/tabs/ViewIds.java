/*
 * Gathers view ids from the generated R.id class into static int constants, so code can look up a
 * view under one of these names. The class keeps no other state.
 */
package app.tabs;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class ViewIds {
    /**
     * An id finds a view only inside a hierarchy that declares it; findViewById returns null when
     * the inflated layout has no view with that id.
     */
    public static final int autoInsetView = R.id.autoInsetView;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_go_on_edit = R.id.btn_go_on_edit;
    public static final int btn_now_use = R.id.btn_now_use;
    public static final int btn_share_picture = R.id.btn_share_picture;
    public static final int change_bg_edit_ad = R.id.change_bg_edit_ad;
    public static final int cl_btn = R.id.cl_btn;
    public static final int container_layout = R.id.container_layout;
    public static final int image_bg = R.id.image_bg;
    public static final int image_sticker = R.id.image_sticker;
    public static final int image_view_pager = R.id.image_view_pager;
    public static final int item_gallery_image = R.id.item_gallery_image;
    public static final int item_select_gou = R.id.item_select_gou;
    public static final int item_thumb_tv_loading = R.id.item_thumb_tv_loading;
    public static final int item_thumbnail = R.id.item_thumbnail;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_select = R.id.iv_select;
    public static final int ll_stick = R.id.ll_stick;
    public static final int lottie_finger = R.id.lottie_finger;
    public static final int recycle_view = R.id.recycle_view;
    public static final int rv_main_imageFolders = R.id.rv_main_imageFolders;
    public static final int title = R.id.title;
    public static final int tv_folder_name = R.id.tv_folder_name;
    public static final int tv_folder_path = R.id.tv_folder_path;
    public static final int tv_model_show_tips = R.id.tv_model_show_tips;
    public static final int tv_share_tip = R.id.tv_share_tip;
    public static final int tv_test = R.id.tv_test;

    /**
     * The private constructor stops other classes from making instances, since the fields are read
     * statically.
     */
    private ViewIds() {
    }
}
