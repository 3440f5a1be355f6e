/*
 * Fills the hot-search home-screen widget layout with the current date, weekday and time and with
 * the current hot-search item from BalanceWidgetProvider's state. It also wires the widget's click
 * actions: the search text opens the input screen, and the search button opens a web page or the
 * container screen. The refresh label broadcasts to the provider, and list rows are supplied by
 * HotSearchWidgetService. The constructor sets only the layout, so every text, listener and
 * adapter comes from update.
 */
package app.news.widget.hot

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.cache.util.AppContextHolder
import app.container.ContainerActivity
import app.hotsearch.HotInputActivity
import app.news.databinding.HotWidgetIds
import app.news.databinding.NewsAdLayoutIds
import ads.cpu.adapter.SdkInitializer
import app.secure.text.codec.impl.StringCipher
import app.web.WebViewActivity
import app.widget.BalanceWidgetProvider
import app.widget2.HotSearchWidgetService
import guard.text.codec.core.TextCipher
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 热搜小组件视图
 */
public class HotNewsWidgetViews : RemoteViews(AppContextHolder.getContext().packageName, NewsAdLayoutIds.news_layout_hot_appwidget) {

    /**
     * 更新视图
     */
    fun update() {
        val calendar = Calendar.getInstance()
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 at the
        // lookup gives a 0-based index; Wednesday, for example, is 4 and becomes 3.
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        val dateFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 148), Locale.getDefault())
        val timeFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 223), Locale.getDefault())
        setTextViewText(HotWidgetIds.hot_date_tv, dateFormat.format(calendar.time))
        setTextViewText(HotWidgetIds.hot_week_tv, WEEK_NAMES[dayOfWeek - 1])
        setTextViewText(HotWidgetIds.hot_time_tv, timeFormat.format(calendar.time))
        val provider = BalanceWidgetProvider
        val hotSearchItem = provider.getState()
        // A non-empty cursor is shown as is. An empty cursor shows a decoded prefix followed by
        // the token.
        val showText = if (hotSearchItem.cursor.isNotEmpty()) {
            hotSearchItem.cursor
        } else StringCipher.decode(byteArrayOf(), 190) + hotSearchItem.token
        val searchTv = HotWidgetIds.hot_search_tv
        setTextViewText(searchTv, showText)
        val appContext = AppContextHolder.getContext()
        val hotInputActivity = Intent(AppContextHolder.getContext(), HotInputActivity::class.java)
        hotInputActivity.putExtra(StringCipher.decode(byteArrayOf(), 112), hotSearchItem.cursor)
        // Each pending intent uses its own request code (0 to 3). Because matching ignores extras,
        // this keeps the container intents at codes 1 and 3 from replacing each other under
        // FLAG_UPDATE_CURRENT.
        setOnClickPendingIntent(searchTv, PendingIntent.getActivity(appContext, 0, hotInputActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        val content = hotSearchItem.cursor
        // A non-empty cursor opens the web view with the cursor, a key built from it by
        // SdkInitializer.composeKey, and the integer extra 2. Otherwise the container screen is
        // opened with the token.
        val intent = if (content.isNotEmpty()) Intent(AppContextHolder.getContext(), WebViewActivity::class.java).apply {
            putExtra(TextCipher.decode(byteArrayOf(), 47), content)
            putExtra(StringCipher.decode(byteArrayOf(), 169), SdkInitializer.composeKey(content))
            putExtra(StringCipher.decode(byteArrayOf(), 182), 2)
        } else Intent(AppContextHolder.getContext(), ContainerActivity::class.java).apply {
            putExtra(TextCipher.decode(byteArrayOf(), 95), hotSearchItem.token)
        }
        setOnClickPendingIntent(HotWidgetIds.hot_search_btn, PendingIntent.getActivity(AppContextHolder.getContext(), 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        val refreshTv = HotWidgetIds.hot_refresh_tv
        // The explicit component with a decoded action sends the refresh broadcast only to the
        // provider class.
        val refreshIntent = Intent(AppContextHolder.getContext(), BalanceWidgetProvider::class.java)
        refreshIntent.action = StringCipher.decode(byteArrayOf(), 223)
        setOnClickPendingIntent(refreshTv, PendingIntent.getBroadcast(AppContextHolder.getContext(), 2, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        val serviceIntent = Intent(AppContextHolder.getContext(), HotSearchWidgetService::class.java)
        // The intent's own URI string is stored as its data, so intents that differ only in extras
        // still differ under Intent.filterEquals.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(HotWidgetIds.hot_list, serviceIntent)
        val templateIntent = Intent(AppContextHolder.getContext(), ContainerActivity::class.java).apply {
            putExtra(TextCipher.decode(byteArrayOf(), 29), HotWidgetIds.hot_list)
        }
        // The list template must be mutable, because fill-in intents from list rows are merged
        // into it; an immutable template would not take their extras.
        setPendingIntentTemplate(HotWidgetIds.hot_list, PendingIntent.getActivity(AppContextHolder.getContext(), 3, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
    }

    companion object {
        /**
         * 周
         */
        @JvmField
        val WEEK_NAMES: List<String> = listOf()

        init {
            TextCipher.decode(byteArrayOf(), 34)
        }
    }
}
