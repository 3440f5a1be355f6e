package app.cleanup.header

import androidx.lifecycle.Observer
import app.callback.Indexed

/** Follows the junk scan: keeps its result and state on the page and shows them on the header card. */
class HeaderResultObserver(private val fragment: CleanupHeaderFragment) : Observer<Indexed> {
    override fun onChanged(value: Indexed) {
        fragment.cleanupData = value
        fragment.mode = value.position
        val card = fragment.header
        when (value.position) {
            100 -> card.onStart()
            101 -> card.onItemChanged(value.payload, false)
            102, 105 -> card.onItemAdded(value.payload)
            103 -> card.onFinish()
        }
    }
}
