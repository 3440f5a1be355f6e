package app.core.common.integration.link

import android.content.Context
import android.content.Intent

/** An app component that opens the app's deep links. */
interface HandlerProvider {

    /** Opens a link given as an intent's data. */
    fun interface LinkHandler {
        fun handle(context: Context, intent: Intent)
    }

    fun handler(): LinkHandler
}
