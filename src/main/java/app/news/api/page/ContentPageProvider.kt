/*
 * An ARouter provider that maps a context and a ResourceKey to a PageSupplier, which builds the
 * page later.
 */
package app.news.api.page

import android.content.Context
import app.news.api.ResourceKey
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {
    fun getContentPage(context: Context, key: ResourceKey): PageSupplier
}
