/*
 * Maps each tab config to its content page, looked up by the request's component and a key built
 * from three tab fields.
 */
package app.pages.source

import adconfig.TabConfig
import app.common.decode.StringDecoder
import app.news.api.ResourceKey
import app.news.api.page.ContentPageProvider
import io.reactivex.rxjava3.functions.Function

class ContentPageMapper<T, R>(val source: SdkRequest, val pageRepository: ContentPageProvider) : Function<Any, Any> {
  override fun apply(o: Any): Any {
    val tab: TabConfig.Tab = o as TabConfig.Tab
    try {
      return pageRepository.getContentPage(source.component,
          ResourceKey(tab.sdkAppid, tab.sdkCode, tab.promoteId))
    } catch (e: Throwable) {
      // Only lookup errors are wrapped here; a non-tab input fails earlier, at the cast.
      throw RuntimeException(StringDecoder.decode(byteArrayOf(), 67), e)
    }
  }
  }
