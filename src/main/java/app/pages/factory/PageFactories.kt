/*
 * Keeps one PageFactories, made on first read of instance, whose two lazy fields both resolve to
 * BadgeTabFactory.instance, one typed loosely and one as a badge factory.
 */
package app.pages.factory

import app.util.createLazy

class PageFactories {

  val factoryProvider: Lazy<Any> = createLazy { BadgeTabFactory.instance }

  /** Makes a tab's badge view from its page source. */
  val tabBadgeHolderFactory: Lazy<BadgeTabFactory<Any?, Any?, Any?, Any?>> = createLazy { BadgeTabFactory.instance }

  companion object {
    val pagesProvider: Lazy<PageFactories> = createLazy { PageFactories() }

    val instance: PageFactories get() = pagesProvider.value

    init {
      oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 218)
    }
  }
}
