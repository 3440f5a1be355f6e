/*
 * Switches the fragment's title and action views between a clickable, fully opaque look and an
 * unclickable, half-transparent one, depending on whether the observed list has items. Both views
 * are reached through owner.binding on every change.
 */
package app.cleanup.ui2

import androidx.lifecycle.Observer
import app.util.view.helper.ViewHelper

class EmptyStateObserver2<T>(val owner: CleanupImageFragment) : Observer<T> {
    // Dims and disables the title and action views while the list is empty
    override fun onChanged(value: T) {
        // The cast requires the observed value to be a List; null or any other type makes it
        // throw.
        if ((value as List<*>).isEmpty()) {
            ViewHelper.setClickable(byteArrayOf(), 167, owner.binding.titleView, false)
            ViewHelper.setAlpha(byteArrayOf(), 159, owner.binding.titleView, 0.5f)
            owner.binding.actionView.isClickable = false
            ViewHelper.setAlpha(byteArrayOf(), 29, owner.binding.actionView, 0.5f)
        } else {
            ViewHelper.setClickable(byteArrayOf(), 143, owner.binding.titleView, true)
            owner.binding.titleView.let {
                it.alpha = 1f
            }
            owner.binding.actionView.isClickable = true
            owner.binding.actionView.let {
                it.alpha = 1f
            }
        }
    }
}
