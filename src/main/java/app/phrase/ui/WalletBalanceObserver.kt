package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseFragmentBinding

// An observer for the wallet balance.
class WalletBalanceObserver<T>(
    // The PhraseFragment instance used for accessing fragment-related properties and methods.
    private val owner: PhraseFragment,
) : Observer<T> {

    // Called when the value changes.
    override fun onChanged(value: T) {

        // Get the wallet balance.
        val balance = value as Float

        // Get the binding object for the fragment.
        val binding = owner.getBinding() as PhraseFragmentBinding

        // Set the wallet balance on the header of the binding object.
        binding.header.setWalletBalance(balance)
    }
}
