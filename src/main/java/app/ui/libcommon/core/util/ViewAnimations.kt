package app.ui.libcommon.core.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.util.ViewAnimator

/** Starts the button's pulse ([ViewAnimator]) for as long as [owner] lives. */
fun View.animate(owner: LifecycleOwner) = ViewAnimator.animate(this, owner)
