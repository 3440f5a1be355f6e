package app.news.widget.hot

import android.widget.RemoteViews
import app.cache.util.AppContextHolder
import app.news.databinding.NewsAdLayoutIds

/**
 * 热搜列表项视图
 */
class HotNewsItemRemoteViews : RemoteViews(AppContextHolder.getContext().packageName, NewsAdLayoutIds.news_item_hot)
