package app.ui.cleanup.card

import android.content.Context
import android.view.View

/** A card of the clean-up pages: it makes its view ([createView]) and keeps the root it was set up with. */
abstract class BaseCard(val context: Context) {

    var root: View? = null
        private set

    abstract fun createView(context: Context): View

    fun setupRoot(view: View) {
        root = view
    }

    fun bindRoot(view: View) = setupRoot(view)

    /** The root the card was set up with. */
    val rootLayout: View
        get() = checkNotNull(root)
}
