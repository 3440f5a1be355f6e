package app.animation

import androidx.lifecycle.Observer
import animation.driver.AnimationState
import app.log.AbLogger
import common.text.TextDecoder

/**
 * 动画状态观察者
 */
class ItemAdapter<T>(val builder: AnimatorBuilder) : Observer<Any> {
    override fun onChanged(data: Any) {
        // Any value other than AnimationState makes this cast throw a ClassCastException.
        val progress = data as AnimationState
        if (progress.isRunning()) { // 动画帧回调
            // A null tag skips the frame; an exception from the callback or from applyFrame is
            // logged, and the frame is skipped without stopping later ones.
            progress.tag?.let { value ->
                try {
                    // 通知当前进度
                    builder.updateCallback?.update(value.toFloat())
                    // 应用当前帧
                    ViewAnimator.applyFrame(builder.view, builder.start, builder.end, value.toFloat())
                } catch (e: Exception) {
                    AbLogger.RouterBuilderFactory(TextDecoder.decode(byteArrayOf(), 38)).log(TextDecoder.decode(byteArrayOf(), 55) + e.message.toString())
                }
            }
        } else if (progress.isCancelled()) { // 动画结束回调
            // In the cancelled state, the view is removed and the callback gets onAnimationEnd;
            // the animator must be non-null here.
            builder.container.removeView(builder.view)
            builder.updateCallback?.onAnimationEnd(progress.animator!!)
        } else if (progress.isFinished()) { // 动画开始回调
            // In the finished state, only onAnimationStart is sent, and the view stays in the
            // container.
            builder.updateCallback?.onAnimationStart(progress.animator!!)
        }
    }
}
