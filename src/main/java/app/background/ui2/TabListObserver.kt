/*
 * Rebuilds the host's tab names and page fragments from each emitted list of names, then refreshes
 * the pager. Both lists are cleared and refilled in the same loop, so tabNames[i] always labels
 * backgroundItems[i]. An empty list leaves no tabs.
 */
package app.background.ui2

import android.os.Bundle
import androidx.lifecycle.Observer
import app.feature.core.tabs.databinding.ChangeBgActivityMainBinding
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class TabListObserver<T>(
    private val host: BackgroundTabsFragment,
) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        val names = value
        host.backgroundItems.clear()
        host.tabNames.clear()

        names.forEach { name ->
            host.tabNames += name
            host.backgroundItems +=
                BackgroundListFragment().apply {
                    // Each page receives its own tab name as a string argument.
                    arguments = Bundle().apply {
                        putString(
                            oOOOOoOO.oooOOo0o(byteArrayOf(), 192),
                            name,
                        )
                    }
                }
        }

        with(host.binding as ChangeBgActivityMainBinding) {
            // The safe call skips the refresh when no adapter is attached yet.
            viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
