package app.scratch.core.common.ext

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.util.ViewAnimator

/** Pulses [view] to invite a press, for as long as [owner] lives: the app's [ViewAnimator]. */
fun applyPressAnimation(view: View, owner: LifecycleOwner) = ViewAnimator.animate(view, owner)
