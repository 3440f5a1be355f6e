/*
 * Keeps the generic list type so Gson can rebuild ShareItem lists.
 */
package app.news.baidu

import app.share.model.ShareItem
import com.google.gson.reflect.TypeToken

internal class NewsListTypeToken : TypeToken<List<ShareItem?>?>()
