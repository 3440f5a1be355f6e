/*
 * Supplies the rows of a home-screen collection widget that lists hot search entries. The service
 * gives each host request a HotSearchViewsFactory, which copies the page mode and item list from
 * BalanceWidgetProvider's state when it is created and again whenever the host reports a data
 * change. The host then asks for a fixed eight rows. Each row shows an entry's imagePath with its
 * rank and a click fill-in intent, or shows an empty-state message chosen by the page mode when
 * there is no usable entry at that position.
 */
package app.widget2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.log.core.Logger
import app.log.ext.info
import app.news.databinding.HotWidgetIds
import app.news.widget.hot.HotNewsItemRemoteViews
import app.share.model.ShareItem
import app.widget.BalanceWidgetProvider
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO

class HotSearchWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory? {
        return HotSearchViewsFactory(this)
    }

    class HotSearchViewsFactory(
        context: Context
    ) : RemoteViewsFactory {
        /**
         * Snapshot of the widget items, null until onCreate runs. Rows read it by position with
         * getOrNull, so an index past the end gives null instead of an error.
         */
        var keywords: List<ShareItem>? = null
        /**
         * Copied from the state's page field and used only to pick the text for empty rows.
         */
        var emptyMode = 0

        companion object {
            init {
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 74)
            }
        }

        override fun onCreate() {
            Logger.info(
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 192),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 194)
            )
            BalanceWidgetProvider.getState().let {
                emptyMode = it.page
                keywords = it.items
            }

        }

        override fun onDataSetChanged() {
            Logger.info(
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 47),
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 72)
            )
            // Refreshing here is what makes new state visible, because getViewAt reads only the
            // copied fields.
            BalanceWidgetProvider.getState().let {
                emptyMode = it.page
                keywords = it.items
            }
        }

        override fun onDestroy() {
            Logger.info(
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 133),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 153)
            )
        }

        override fun getCount(): Int {
            // The count is fixed and not tied to keywords. With five items, positions 5 to 7 get
            // null from getOrNull and render the empty row.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = keywords?.getOrNull(position)
            Logger.info(
                oOOOOoOO.oOOOOoOO(byteArrayOf(), 186),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                    byteArrayOf(),
                    135
                ) + item
            )

            val rv = HotNewsItemRemoteViews().apply {
                val mode = emptyMode
                // A missing item, or one whose imagePath is null or empty, falls to the
                // empty-state branch.
                if (!item?.imagePath.isNullOrEmpty()) {
                    setViewVisibility(HotWidgetIds.item_hot_layout, View.VISIBLE)
                    setViewVisibility(HotWidgetIds.item_empty_tv, View.GONE)

                    // The rank is position plus one, so position 0 is labeled 1, followed by a
                    // separator string and the imagePath.
                    setTextViewText(
                        HotWidgetIds.item_hot_text_tv,
                        "${position + 1}${oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 106)}${item?.imagePath}"
                    )
                    // Only the first row shows the keyword marker view.
                    setViewVisibility(
                        HotWidgetIds.item_hot_keyword_tv,
                        if (position == 0) View.VISIBLE else View.GONE
                    )
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putString(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 164), item?.imagePath)
                    intent.putExtras(bundle)
                    // The framework merges this fill-in intent into the collection's pending
                    // intent template, so a click carries the imagePath extra.
                    setOnClickFillInIntent(HotWidgetIds.item_hot_layout, intent);
                } else {
                    setViewVisibility(HotWidgetIds.item_hot_layout, View.GONE)
                    setViewVisibility(HotWidgetIds.item_empty_tv, View.VISIBLE)
                    setTextViewText(
                        HotWidgetIds.item_empty_tv,
                        when (mode) {
                            1 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 249)
                            2 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(
                                byteArrayOf(),
                                32
                            )
                            else -> ""
                        }
                    )
                }
            }
            return rv
        }

        override fun getLoadingView(): RemoteViews? {
            //显示加载界面,显示在getViewAt加载完成之前
            return null
        }

        override fun getViewTypeCount(): Int {
            // A single view type matches getViewAt, which builds every row from the same
            // HotNewsItemRemoteViews layout.
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are just positions, so they are reported as not stable.
         */
        override fun hasStableIds(): Boolean {
            return false
        }
    }
}
