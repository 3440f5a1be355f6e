package ad.delay.control

import app.navigation.RouteState

/** Told when the page of [RouteState] goes to the back ([onPause]) or comes to the front again ([onResume]). */
interface AppBackgroundListener {
    fun onPause(event: RouteState)

    fun onResume(event: RouteState)
}
