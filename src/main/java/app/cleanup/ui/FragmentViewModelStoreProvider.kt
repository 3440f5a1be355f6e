/*
 * When invoked, this returns the ViewModelStore of the fragment's host activity, so ViewModels are
 * shared at activity scope.
 */
package app.cleanup.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
