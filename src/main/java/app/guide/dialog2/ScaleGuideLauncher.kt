/*
 * Builds and shows the first scale guide, a dimmed overlay cut out around the target view, with a
 * hint image and a clickable guide item. It first dismisses any earlier guide, so only one is
 * shown at a time. It then wires show, hide and click callbacks, where the show and hide callbacks
 * share one animator ref. Finally it records the new overlay on the controller so that later code
 * can dismiss it.
 */
package app.guide.dialog2

import app.codec.bridge.CallBridge
import app.core.di.holder.AppComponentHolder
import app.guide.R
import app.ui.listener.ClickDispatcher
import app.ui.listener.DismissCallbacks
import app.guide.view.GuideViewFactory
import app.guide.view.ImageViewFactory
import ui.widget.animation.BaseAnimator
import kotlin.jvm.internal.Ref
import widget.guide.GuideOverlay

class ScaleGuideLauncher(internal val component: GuideImageLauncher) : () -> Unit {
    override fun invoke() {
        val animRef = Ref.ObjectRef<BaseAnimator?>()
        animRef.element = null
        component.holder.guide?.dismiss()
        val holder = component.holder
        val activity = component.activity
        val view = component.view
        val clickListener = GuideClickListener(this)
        val trackClick = GuideTrackClick
        val imageClickListener = GuideClickListener2(this)
        val shownConsumer = ScaleLifecycleConsumer(this, animRef)
        val dismissConsumer = ScaleDismissConsumer(animRef)
        val builder = GuideOverlay.Builder()
        builder.setTargetView(view)
        builder.setAlpha(178)
        // 8dp converted to pixels
        val paddingResources = AppComponentHolder.baseAppComponent.context().resources
        // For example, a density of 2.75 gives 22.0 + 0.5 = 22.5, which toInt truncates to 22 px;
        // adding 0.5 makes the result round to the nearest pixel.
        builder.setTargetPadding(
            (CallBridge.displayMetricsOf(byteArrayOf(), 132, paddingResources).density * 8.0f + 0.5f).toInt()
        )
        val radiusResources = AppComponentHolder.baseAppComponent.context().resources
        builder.setTargetCornerRadius(
            (CallBridge.displayMetricsOf(byteArrayOf(), 132, radiusResources).density * 8.0f + 0.5f).toInt()
        )
        // With auto dismiss and outside touches both off, the overlay stays until some code calls
        // dismiss on it.
        builder.config.autoDismiss = false
        builder.setOutsideTouchable(false)
        builder.setOnVisibilityListener(DismissCallbacks(shownConsumer, dismissConsumer))
        builder.setOnGuideClickListener(ClickDispatcher(clickListener, trackClick))
        builder.addComponent(ImageViewFactory(R.drawable.quavilor_img_guide_click_1))
        builder.addComponent(GuideViewFactory(imageClickListener))
        val guide = builder.create(activity)
        guide.show(activity)
        holder.guide = guide
    }
}
