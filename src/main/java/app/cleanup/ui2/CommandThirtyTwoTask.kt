/*
 * Callback that records an error event, then sets the document view model's indexData to 32.
 */
package app.cleanup.ui2

import app.analytics2.EventTracker

class CommandThirtyTwoTask(
    val host: DocumentCleanFragment,
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = DocumentCleanFragment.getViewModel(host)
        val selectedIndex = viewModel.selectedIndex
        val action = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 90)
        // The tag sent with the event depends on selectedIndex: one value for 2, another for 4,
        // and a shared default for any other index.
        EventTracker.instance.trackError(action, when (selectedIndex) {
            2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
            4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
            else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
        })
        DocumentCleanFragment.getViewModel(host).indexData.value = 32
    }
}
