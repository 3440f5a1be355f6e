package app.ui.nav.host

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ads.SimpleEventListener
import app.ads.display.DisplayOptions
import app.ui.nav.SkipAdException
import app.ui.page.route.model.Routes

/** Hosts in [activity] the screen that a provider makes for a route destination; [close] leaves the page. */
class Navigator(private val activity: FragmentActivity) {

    /** Shows [provider]'s screen for [destination]; false when it is disabled or the provider skips it. */
    fun open(destination: Routes.Destination, provider: SimpleEventListener): Boolean {
        val options = DisplayOptions()
        provider.configure(options)
        if (!options.enabled) return false
        val screen = try {
            provider.createScreen(destination, this)
        } catch (e: SkipAdException) {
            return false
        }
        val fm = activity.supportFragmentManager
        if (options.mode == 1 && screen is DialogFragment) {
            screen.isCancelable = !options.blocking
            screen.show(fm, destination.path)
        } else {
            fm.beginTransaction().add(android.R.id.content, screen, destination.path).commit()
        }
        return true
    }

    fun close() = activity.finish()
}
