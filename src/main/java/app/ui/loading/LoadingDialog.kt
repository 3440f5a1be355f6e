/*
 * Shows a themed dialog whose icon can spin. Cancelling or dismissing it stops the spin.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import app.cleanup.appmanager.core.R

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialogTheme) {
    val spinnerIcon: ImageView
    val spinAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        // The !! throws if the layout lacks this id.
        spinnerIcon = findViewById(R.id.iv_loading)!!

        // One full 0 to 360 degree turn about the icon's center takes 1000 ms. It restarts forever
        // at constant speed.
        spinAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = RotateAnimation.RESTART
        }
    }

    /**
     * Stops the animation after the dialog closes, so the icon does not keep spinning.
     */
    override fun cancel() {
        super.cancel()
        spinAnimation.cancel()
        spinnerIcon.clearAnimation()
    }

    /**
     * Dismiss goes through the same stop steps as cancel.
     */
    override fun dismiss() {
        super.dismiss()
        spinAnimation.cancel()
        spinnerIcon.clearAnimation()
    }
}
