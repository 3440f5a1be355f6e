package app.redpack.envelope.test

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.runtime.guard.values.ValueGuard

/**
 * Observer for a boolean state. When [ValueGuard.matches] accepts the value, it sets the view model's
 * `showProgress` flag and makes `binding.loading.messageText` visible. Otherwise it makes
 * `binding.loading.loadingView` invisible, but only if the message text is currently visible.
 */
class ProgressVisibilityObserver<T>(
    val owner: EnvelopeTestFragment,
) : Observer<T> {
    override fun onChanged(event: T) {
        @Suppress("UNCHECKED_CAST")
        val isVisible = event as Boolean?
        if (ValueGuard.matches(byteArrayOf(), 221, isVisible)) {
            owner.envelopeViewModel.showProgress = true
            owner.getBinding().loading.messageText.isVisible = true
        } else {
            if (owner.getBinding().loading.messageText.isVisible) {
                owner.getBinding().loading.loadingView.isInvisible = true
            }
        }
    }
}
