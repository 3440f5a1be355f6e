package app.gallery.progress

import animation.driver.AnimationState
import androidx.lifecycle.MutableLiveData

/** Hands the loading dialog's progress run to [ProgressObserver], for as long as the dialog lives. */
class ProgressOwner(val fragment: LoadingDialogFragment) : (MutableLiveData<AnimationState>) -> Unit {
    override fun invoke(p1: MutableLiveData<AnimationState>) = p1.observe(fragment, ProgressObserver(this))
}
