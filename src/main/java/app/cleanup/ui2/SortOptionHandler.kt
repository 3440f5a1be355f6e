/*
 * Runs as a no-argument function. It sends one event through EventTracker.trackError whose second
 * argument depends on the selected tab index (2, 4 or any other), then sets indexData.
 */
package app.cleanup.ui2

import app.analytics2.EventTracker

/** The document kind filter's first entry: reports the choice, then shows the first kind (16). */
class SortOptionHandler(private val owner: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.trackError(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 90),
            when (owner.viewModel.selectedIndex) {
                // Every tab index other than 2 and 4 falls to the else label.
                2 -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 211)
                4 -> oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 75)
                else -> oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)
            }
        )
        owner.viewModel.indexData.value = 16
    }
}
