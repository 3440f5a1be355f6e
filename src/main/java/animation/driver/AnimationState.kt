/*
 * Models the stages of an animation as a closed set of subclasses. Each subclass carries either an
 * optional tag or the Animator that produced it, and answers three fixed status queries. The
 * callbacks in PropertyAnimation create a new instance for each event rather than changing an
 * existing one.
 */
package animation.driver

import android.animation.Animator

sealed class AnimationState(
    val tag: String? = null,
    val animator: Animator? = null,
) {
    /**
     * Each subclass returns constants: only FailedState reports running, only StartedState reports
     * finished and only EndedState reports cancelled, while IdleState and CancelledState report
     * false for all three.
     */
    abstract fun isRunning(): Boolean
    abstract fun isCancelled(): Boolean
    abstract fun isFinished(): Boolean

    class IdleState : AnimationState() {
        override fun isRunning(): Boolean = false
        override fun isCancelled(): Boolean = false
        override fun isFinished(): Boolean = false
    }
    class StartedState(animator: Animator) : AnimationState(animator = animator) {
        override fun isRunning(): Boolean = false
        override fun isCancelled(): Boolean = false
        override fun isFinished(): Boolean = true
    }
    class FailedState(tag: String) : AnimationState(tag = tag) {
        val running = true
        override fun isRunning(): Boolean = running
        override fun isCancelled(): Boolean = false
        override fun isFinished(): Boolean = false
    }
    class CancelledState : AnimationState() {
        override fun isRunning(): Boolean = false
        override fun isCancelled(): Boolean = false
        override fun isFinished(): Boolean = false
    }
    class EndedState(animator: Animator) : AnimationState(animator = animator) {
        override fun isRunning(): Boolean = false
        override fun isCancelled(): Boolean = true
        override fun isFinished(): Boolean = false
    }
}
