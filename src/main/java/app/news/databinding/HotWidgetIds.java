/*
 * Gathers twelve view ids of the hot-news screens and widget as constants in this package: the
 * list and its container, the search field and button, the date, week, time and refresh labels,
 * and the parts of a list item. Code in this package can use them without importing the app's R
 * class.
 */
package app.news.databinding;

import com.gyandroidek.bcctsccl.R;

/** Resource ids under the names the code uses; each is the R field of the same name. */
public final class HotWidgetIds {
    public static final int container_layout = R.id.container_layout;
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_list = R.id.hot_list;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;

    /**
     * Private, so the holder is never instantiated.
     */
    private HotWidgetIds() {
    }
}
