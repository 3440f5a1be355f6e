/*
 * Switches two text buttons of a DocumentCleanFragment on or off, depending on whether an observed
 * list is empty.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer

class EmptyStateObserver3<T>(val owner: DocumentCleanFragment) :
    Observer<T> {

    override fun onChanged(t: T) {
        // Dim and disable both buttons while the list is empty
        if ((t as List<*>).isEmpty()) {
            owner.binding.emptyText.isClickable = false
            owner.binding.emptyText.alpha = 0.5f
            owner.binding.actionText.isClickable = false
            owner.binding.actionText.alpha = 0.5f
        } else {
            owner.binding.emptyText.isClickable = true
            owner.binding.emptyText.alpha = 1.0f
            owner.binding.actionText.isClickable = true
            owner.binding.actionText.alpha = 1.0f
        }
    }
}
