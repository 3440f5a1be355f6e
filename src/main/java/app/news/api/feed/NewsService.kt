/*
 * An ARouter provider: initSdk takes the app's id, name, store and a debug flag. getNews builds a
 * NewsFeed from credentials, position, tag, city and style. A further method wraps a Fragment.
 */
package app.news.api.feed

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface NewsService : IProvider {
    fun initSdk(context: Context, appId: String, appName: String, appStore: String, isDebug: Boolean)

    fun getNews(appId: String, appSecret: String, pos: String, tag: String, city: String, style: String): NewsFeed

    /**
     * 包装 Fragment，做 WindowInsets 兼容处理
     */
    fun wrapInsetCompatFragment(fragment: Fragment?): Fragment?
}
