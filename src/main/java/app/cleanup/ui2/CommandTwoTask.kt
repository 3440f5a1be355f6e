/*
 * Callback that records a user action, then sets the video view model's indexData to 2.
 */
package app.cleanup.ui2

import app.analytics2.EventTracker

class CommandTwoTask(
    val host: VideoCleanFragment,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = VideoCleanFragment.getViewModelOf(host)
        val selectedIndex = viewModel.selectedIndex
        val action = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 12)
        // The tag sent with the action depends on selectedIndex: one value for 2, another for 4,
        // and a shared default otherwise.
        EventTracker.instance.trackUserAction(action, when (selectedIndex) {
            2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
            4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
            else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
        })
        VideoCleanFragment.getViewModelOf(host).indexData.value = 2
    }
}
