package app.ads.plaque

import android.os.Bundle
import app.ads.SimpleEventListener
import app.ads.config.AdConfig
import app.ads.display.DisplayOptions
import app.sdk.ads.core.AdRegistry
import app.sdk.ads.core.model.AdEventListener
import app.sdk.ads.core.store.EntryStore
import app.support.events.EventHelper
import app.support.text.StringTable
import app.tracking.OrderHelper
import app.ui.nav.SkipAdException
import app.ui.nav.host.Navigator
import app.ui.page.EventTarget
import app.ui.page.route.model.PlaqueState
import app.ui.page.route.model.Routes
import app.ui.util.keys.KeyFormatter
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.fragment.app.Fragment

/**
 * Builds the ad screen for a route along with fixed display options; the state comes from the
 * config on first use and is then shared by every later screen request.
 */
class EventLogger(val config: AdConfig) : SimpleEventListener {
    /**
     * The lazy delegate runs createState at most once per instance, on the first createScreen
     * call.
     */
    val state = lazy {
        config.createState()
    }

    override fun createScreen(
        destination: Routes.Destination,
        navigator: Navigator
    ): Fragment {
        // This one formatted key drives the cache check, the entry lookup, the event fields, the
        // dialog arguments and the failure path.
        val key = KeyFormatter.format(destination.payload())
        val registry = AdRegistry
        val available = registry.cache().has(key)
        val session = state.value as PlaqueState
        // The session is refreshed before token is read, so the logged token is the value after
        // the refresh.
        session.refresh()
        val token = session.token
        val entry = EntryStore.getInstance().find(key)
        // Falls back to a fixed string when EntryStore holds no entry for the key.
        val type: String = entry?.type
            ?: oOOOOoOO.oooOOo0o(byteArrayOf(), 216)
        // The same cache flag picks both the logged status and the branch below.
        val status: String = if (available) {
            StringTable.get(byteArrayOf(), 18)
        } else {
            oOOOOoOO.oooOOo0o(byteArrayOf(), 201)
        }
        var tag = StringTable.get(byteArrayOf(), 39)

        // The event is logged in both outcomes, before the code decides between showing a dialog
        // and aborting.
        val map = EventHelper.newEventMap(byteArrayOf(), 165, tag)
        map[StringTable.get(byteArrayOf(), 164)] = token
        map[oOOOOoOO.oooOOo0o(byteArrayOf(), 195)] = status
        map[oOOOOoOO.oooOOo0o(byteArrayOf(), 115)] = key
        map[oOOOOoOO.oooOOo0o(byteArrayOf(), 166)] = type
        map[StringTable.get(byteArrayOf(), 110)] = tag
        EventHelper.logEvent(
            byteArrayOf(),
            40,
            EventTarget.DEFAULT,
            map
        )

        // Only a key present in the cache yields a dialog.
        if (available) {
            val dialogState = state.value as PlaqueState

            var dialog = ExitDialog()
            // Closing ends navigation; show, click and skip each report a one-pair map under the
            // config's page name.
            dialog.listener = object : AdEventListener {
                override fun onClose() {
                    navigator.close()
                }

                override fun onShow() {
                    OrderHelper.report(
                        config.pageName,
                        mapOf(oOOOOoOO.oooOOo0o(byteArrayOf(), 21) to StringTable.get(byteArrayOf(), 185))
                    )
                }

                override fun onClick() {
                    OrderHelper.report(
                        config.pageName,
                        mapOf(StringTable.get(byteArrayOf(), 173) to oOOOOoOO.oooOOo0o(byteArrayOf(), 33))
                    )
                }

                override fun onSkip() {
                    OrderHelper.report(
                        config.pageName,
                        mapOf(oOOOOoOO.oooOOo0o(byteArrayOf(), 89) to StringTable.get(byteArrayOf(), 117))
                    )
                }
            }
            // The dialog gets the key through its arguments bundle under ExitDialog.TAG.
            dialog.arguments = Bundle()
                    .apply {
                        putString(
                            ExitDialog.TAG,
                            key
                        )
                    }
            // This is the same lazily created object that the logging step refreshed above.
            dialog.session = dialogState
            return dialog
        } else {
            // Nothing ready for this key: release it, leave the screen and abort.
            registry.cache().consume(key)
            navigator.close()
            // The route is already closed at this point, so the exception reaches the caller with
            // a fixed code and a message built from the key.
            throw SkipAdException(
                211,
                EventHelper.buildMessage(byteArrayOf(), 24, EventHelper.messageBuilder(key))
            )
        }
    }

    /**
     * These options ignore the config and always set mode 1, enabled and non-blocking.
     */
    override fun configure(options: DisplayOptions) {
        options.mode = 1
        options.enabled = true
        options.blocking = false
    }
}
