/*
 * Creates a BadgeTabView from a context and a page source, using the source's index as the tab's
 * image resource and its name as the label, then returns the view cast to the caller's result
 * type.
 */
package app.pages.factory

import android.content.Context
import app.callback.TriFunction
import app.pages.model.AbstractPageSource

class BadgeTabFactory<T, O, P, R> : TriFunction<T, O, P, R> {
    @Suppress("UNCHECKED_CAST")
    override fun transform(context: T, button: O, source: P): R {
        val pageSource = source as AbstractPageSource?
        val page = BadgeTabView(context as Context, null, 0)
        // The source must be a non-null AbstractPageSource, otherwise the cast or !! throws.
        page.mResId = pageSource!!.getIndex()
        page.mName = pageSource.name
        return page as R
    }

    companion object {
        @JvmField
        val instance: BadgeTabFactory<Any?, Any?, Any?, Any?> = BadgeTabFactory()
    }
}
