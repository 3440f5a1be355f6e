/*
 * Turns a page supplier into what it creates, failing if that is null.
 */
package app.pages.source

import app.news.api.page.PageSupplier
import io.reactivex.rxjava3.functions.Function

object SourceExtractor : Function<Any, Any> {
  override fun apply(o: Any): Any {
    return (o as PageSupplier).create()!!
  }
  }
