package app.gallery.progress

import animation.driver.AnimationState
import oOOO000o.o0O0000O.o0o00oo0

/** Hands the loading dialog's progress run to [ProgressObserver], for as long as the dialog lives. */
class ProgressOwner(val fragment: LoadingDialogFragment) : (o0o00oo0<AnimationState>) -> Unit {
    override fun invoke(p1: o0o00oo0<AnimationState>) = p1.observe(fragment, ProgressObserver(this))
}
