/*
 * Copies R.id values into public static final int fields of one final class, so callers can read
 * them as ResourceIds.name. Each field is set once and cannot be reassigned, and the class has no
 * methods and keeps no other state.
 */
package app.databinding3;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class ResourceIds {
    /**
     * Fields are in case-sensitive ASCII order, with capitals before underscore and lower case.
     * That is why notifyCleanBt and the other camel-case notify names come before
     * notify_app_switch.
     */
    public static final int audio_do = R.id.audio_do;
    public static final int btn_pic_big = R.id.btn_pic_big;
    public static final int btn_pic_small = R.id.btn_pic_small;
    public static final int btn_save = R.id.btn_save;
    public static final int button = R.id.button;
    public static final int desc = R.id.desc;
    public static final int empty_view = R.id.empty_view;
    public static final int ib_pic_next_page = R.id.ib_pic_next_page;
    public static final int ib_pic_previous_page = R.id.ib_pic_previous_page;
    public static final int item_check_iv = R.id.item_check_iv;
    public static final int notifyCleanBt = R.id.notifyCleanBt;
    public static final int notifyClickContainer = R.id.notifyClickContainer;
    public static final int notifyContent = R.id.notifyContent;
    public static final int notify_app_switch = R.id.notify_app_switch;
    public static final int notify_clean_Container = R.id.notify_clean_Container;
    public static final int notify_clean_lottie = R.id.notify_clean_lottie;
    public static final int notify_new_titleBar = R.id.notify_new_titleBar;
    public static final int notify_no_Container = R.id.notify_no_Container;
    public static final int notify_select_container = R.id.notify_select_container;
    public static final int notify_select_icon = R.id.notify_select_icon;
    public static final int notify_yse_Container = R.id.notify_yse_Container;
    public static final int photo = R.id.photo;
    public static final int play_icon = R.id.play_icon;
    public static final int preview_recycler = R.id.preview_recycler;
    public static final int root_layout = R.id.root_layout;
    public static final int sb_pic_seekbar = R.id.sb_pic_seekbar;
    public static final int task_layout = R.id.task_layout;
    public static final int tv_pic_back = R.id.tv_pic_back;
    public static final int tv_pic_del = R.id.tv_pic_del;
    public static final int tv_status = R.id.tv_status;

    /**
     * The private empty constructor stops any other class from creating an instance, and nothing
     * in the class creates one either.
     */
    private ResourceIds() {
    }
}
