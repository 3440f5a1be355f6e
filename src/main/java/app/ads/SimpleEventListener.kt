package app.ads

import androidx.fragment.app.Fragment
import app.ads.display.DisplayOptions
import app.ui.nav.host.Navigator
import app.ui.page.route.model.Routes

/** Provides the screen that a route destination opens in a [Navigator]: [configure] says how it shows. */
interface SimpleEventListener {
    fun createScreen(destination: Routes.Destination, navigator: Navigator): Fragment

    fun configure(options: DisplayOptions)
}
