/*
 * Base for card views: construction calls createView once and keeps its result as rootView.
 */
package app.cleanup.junk.section

import android.content.Context
import android.view.View

abstract class BaseCardView<T>(val context: Context) {
    lateinit var rootView: View

    init {
        createView(context).also { rootView = it }
    }

    abstract fun createView(context: Context): View
}
