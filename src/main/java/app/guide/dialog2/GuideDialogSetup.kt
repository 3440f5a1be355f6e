/*
 * Builds and shows a guide overlay on the action's view each time it is invoked. It first
 * dismisses any guide the controller already holds. It then configures a GuideOverlay.Builder with
 * an 8dp corner, 8dp padding, outside touches, show and dismiss callbacks, a target-click handler
 * and an image component. The new controller is shown on the action's activity and stored back on
 * the controller.
 */
package app.guide.dialog2

import app.R
import app.guide.view.ImageViewFactory
import app.ui.listener.ClickDelegate
import app.ui.listener.ShowDismissCallbacks
import base.di.AppComponentHolder
import common.spanhelper.SpanStyler
import guide.overlay.GuideOverlay
import kotlinx.coroutines.Job
import ui.widget.animation.BaseAnimator
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef

class GuideDialogSetup(val action: ScaleGuideShowAction) : Lambda<Any>(0), Function0<Any> {
    internal val holder: GuideDialogLauncher get() = action

    override fun invoke(): Any {
        val k = action
        // Shared between the show and dismiss callbacks
        val cancelAction = ValueRef<BaseAnimator?>()
        // Both refs start empty on every invocation, so the callbacks never see state from an
        // earlier guide.
        cancelAction.element = null
        val showAction = ValueRef<Job?>()
        showAction.element = null
        // Dismissing first keeps an older overlay from staying on screen once its reference is
        // overwritten below.
        k.controller.guide?.dismiss()

        val builder =
            GuideOverlay.Builder()
        builder.setTargetView(k.view)
        builder.setAlpha(0)
        val resources =
            AppComponentHolder.baseAppComponent.application().resources
        val w =
            SpanStyler.displayMetrics(ByteArray(0), 132, resources)
        val f = w.density
        // 8dp in pixels
        var result = f * 8.0f + 0.5f
        builder.setCorner(result.toInt())
        val k2 =
            AppComponentHolder.baseAppComponent.application().resources
        val w2 =
            SpanStyler.displayMetrics(ByteArray(0), 132, k2)
        val f2 = w2.density
        // This is the same rounding as for the corner: at density 1.33, 10.64 + 0.5 = 11.14, which
        // truncates to 11px.
        result = f2 * 8.0f + 0.5f
        var offsetY = result.toInt()
        builder.setPadding(offsetY)
        builder.config.overlayTarget = false
        builder.setOutsideTouchable(true)
        builder.setOnVisibilityChangedListener(
            ShowDismissCallbacks(
                ScaleGuideLaunchConsumer(this, cancelAction, showAction),
                ScaleCancelConsumer(cancelAction, showAction)
            )
        )
        // Clicks on the target view are routed through ClickDelegate to ScaleSaveClick, which is
        // given this setup.
        builder.setOnTargetClickListener(ClickDelegate(ScaleSaveClick(this)))
        builder.addComponent(ImageViewFactory(R.drawable.quavilor_img_guide_click_2))
        val controller = builder.createGuide(k.activity)
        controller.show(k.activity)
        // Storing the controller lets the next invocation dismiss this guide.
        k.controller.guide = controller
        // Unit is returned as Any so the function satisfies Function0<Any>.
        return Unit
    }
}
