/*
 * Forwards an analytics event id to EventBroadcaster: trackEvent builds a parameter set from the
 * id, stores the id in it under a decoded key, then dispatches that set.
 */
package app.ui.analytics.tracking

import android.content.Context
import app.di.core.base.app.holder.AppComponentHolder
import app.binding2.EventBroadcaster
import app.util.calls.params.KeywordParamBuilder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object AnalyticsTracker {

    fun trackEvent(eventId: String) {
        KeywordParamBuilder.paramsOf(byteArrayOf(), 140, eventId).apply {
            put(oOOOOoOO.oooOOo0o(byteArrayOf(), 221), eventId)
            KeywordParamBuilder.dispatch(byteArrayOf(), 24, EventBroadcaster, this)
        }
    }

    /**
     * Looked up from the app component on each access rather than cached.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

}
