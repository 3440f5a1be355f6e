package app.phrase.ui

import app.animation.GoldIconFlyer
import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseFragmentBinding

class PhraseStateObserver<T>(
    // The PhraseFragment instance used for accessing fragment-related properties and methods.
    private val owner: PhraseFragment,
) : Observer<T> {

    // Called when the value changes.
    override fun onChanged(value: T) {

        // Get the view model state of type Int?.
        val state = value as Int?

        // Check the value of the view model state if not null.
        if (state == null) return
        when (state) {
            // If the state is 2, animate the icon.
            2 -> {
                val binding = owner.getBinding() as PhraseFragmentBinding
                GoldIconFlyer.animateIcons(binding.flyLayer, binding.coinOrigin, binding.header.getWallet(), 5, null)
            }
            // If the state is 1, animate the icon from the anchor view.
            1 -> {
                val anchor = owner.anchorView()
                val binding = owner.getBinding() as PhraseFragmentBinding
                GoldIconFlyer.animateIcons(binding.flyLayer, anchor, binding.header.getWallet(), 5, null)
            }
        }
    }
}
