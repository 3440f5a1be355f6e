package app.helper

import android.app.Activity
import app.callback.ValueCallback2
import app.news.ad.holder.NewsAdAdapter
import app.news.ad.holder.NewsDelegate
import app.news.ad.holder.NewsImage3Binder
import app.news.ad.holder.NewsImageDelegate
import app.news.ad.holder.NewsVideoItemDelegate
import app.news.baidu.ButtonClickListener
import app.news.baidu.News360Impl
import app.share.model.ShareItem
import app.share.model.ShareLifecycle
import app.share.model.ShareViews
import oOOO000o.oo00O00.o0O0000O.oOOO0oO.OooO0o0.oo00O00

/** Sets a news list up: the row of each kind of news item, and what a click on a row does. */
object NewsAdapterHelper {

    /** The rows of a channel's news: text, one image, three images, video, ad (by the item's type). */
    fun setupChannel(activity: Activity, adapter: oo00O00, channelId: String) {
        adapter.register(ShareItem::class.java).to(
            NewsDelegate(channelId),
            NewsImageDelegate(channelId),
            NewsImage3Binder(channelId),
            NewsVideoItemDelegate(channelId),
            NewsAdAdapter(channelId),
        ).withLinker { _, item ->
            val images = item.tags?.size ?: 0
            when {
                item.type == 5 -> 4
                item.type == 3 -> 3
                (item.type == 1 || item.type == 4) && images >= 3 -> 2
                item.type == 1 || item.type == 4 -> 1
                else -> 0
            }
        }
    }

    /** A click on a news row without its own click opens the news page and tells [lifecycle]. */
    fun setupCache(activity: Activity, adapter: oo00O00, lifecycle: ShareLifecycle?) {
        adapter.itemPreparer = { item ->
            if (item is ShareItem && item.cache == null) {
                item.cache = ValueCallback2<ShareViews> { views ->
                    views.view.setOnClickListener(
                        ButtonClickListener(News360Impl.NewsItemHolder(activity, item, lazyOf(lifecycle)))
                    )
                }
            }
        }
    }

    fun bindTab(activity: Activity, adapter: oo00O00, tabKey: String) = setupChannel(activity, adapter, tabKey)

    fun bindLifecycle(activity: Activity, adapter: oo00O00, lifecycle: ShareLifecycle?) =
        setupCache(activity, adapter, lifecycle)
}
