/*
 * Writes the tag of each running AnimationState into the gold view's text and ignores states that
 * are not running.
 */
package app.ui.progress

import androidx.lifecycle.Observer
import animation.driver.AnimationState

class GoldObserver<T>(
    private val binder: LiveDataBinder
) : Observer<T> {
    override fun onChanged(t: T) {
        val state = t as AnimationState
        if (!state.isRunning()) {
            return
        }
        binder.target.myselfGold.text = state.tag.toString() + ""
    }
}
