package mirorio.ui.home

import androidx.lifecycle.Observer
import animation.driver.AnimationState
import app.scratch.core.game.databinding.MirorioHomeFragmentBinding

/** While the gold counts, the gold view shows each value the card animator reaches. */
class AnimationStateObserver<T>(private val fragment: MirorioHomeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value as AnimationState? ?: return
        if (!state.isRunning()) return
        (fragment.requireBinding() as MirorioHomeFragmentBinding).content.goldView.text = state.tag
    }
}
