/*
 * Places a Lottie animation view over a container, positioned relative to an anchor view, and ties
 * it to a lifecycle owner. Constructing the object registers it as a lifecycle observer. attachTo
 * builds, sizes and adds a playing view, storing it in animationView so the destroy callback can
 * cancel its animation. removeFromParent detaches any view from whatever ViewGroup holds it.
 */
package app.bridedex

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie 动画浮层，支持按坐标挂载到 ViewGroup 上。
 * 生命周期感知 -- 销毁时清理动画。
 */
class AnimationOverlay(
    var imageAssetsFolder: String,
    var animationFile: String,
    var repeat: Boolean,
    val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    /**
     * Only the view from the most recent attachTo is kept here, so only that one is cancelled on
     * destroy.
     */
    var animationView: LottieAnimationView? = null

    init {
        // Registration happens at construction, so no separate setup call is needed before destroy
        // events arrive.
        owner.lifecycle.addObserver(this)
    }

    // 销毁时清理动画
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }

    // 从父容器中移除自身
    fun removeFromParent(view: View?) {
        // Returns without effect when the view is null or its parent is not a ViewGroup.
        val parent = view?.parent as? ViewGroup ?: return
        parent.removeView(view)
    }

    /**
     * 将动画 View 挂载到指定 ViewGroup，以目标 View 的位置为锚点。
     *
     * @param group        父容器
     * @param target       锚点 View，动画按其位置定位
     * @param xOffset      水平偏移（像素）
     * @param yOffset      垂直偏移（像素）
     * @param sizeDp       动画尺寸（dp）
     */
    fun attachTo(
        group: ViewGroup,
        target: View,
        xOffset: Int = 0,
        yOffset: Int = 0,
        sizeDp: Float = 60f,
    ): View {
        val groupLocation = IntArray(2)
        val targetLocation = IntArray(2)
        group.getLocationInWindow(groupLocation)
        target.getLocationInWindow(targetLocation)

        val context = group.context
        val animView = LottieAnimationView(context).apply {
            imageAssetsFolder = this@AnimationOverlay.imageAssetsFolder
            setAnimation(this@AnimationOverlay.animationFile)
            // A repeat count of -1 makes Lottie loop indefinitely; otherwise the default single
            // play is kept.
            if (repeat) setRepeatCount(-1)
            playAnimation()
        }
        animationView = animView

        val density = Resources.getSystem().displayMetrics.density
        // The size is rounded to the nearest pixel using system display metrics, e.g. 60dp at
        // density 2.75 gives 165.5, truncated to 165.
        val sizePx = (sizeDp * density + 0.5f).toInt()

        // The left edge sits at the anchor's horizontal centre in container coordinates, e.g.
        // target x 300, group x 100, width 80 gives 240 before xOffset.
        animView.x = (targetLocation[0] - groupLocation[0]).toFloat() + target.width / 2 + xOffset
        // The animation is centred vertically on the anchor using integer division, e.g. height
        // 100 and size 165 gives -65/2 = -32, so it starts above the anchor's top.
        animView.y = (targetLocation[1] - groupLocation[1]).toFloat() + (target.height - sizePx) / 2 + yOffset

        group.addView(animView, ViewGroup.LayoutParams(sizePx, sizePx))
        return animView
    }
}
