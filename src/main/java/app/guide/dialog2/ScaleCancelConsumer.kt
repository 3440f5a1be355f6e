/*
 * On any Boolean callback value, stops the animator and cancels the job held in the two refs,
 * skipping either one if it is null.
 */
package app.guide.dialog2

import app.callback.ValueCallback2
import ui.widget.animation.BaseAnimator
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class ScaleCancelConsumer(
    private val cancelRef: Ref.ObjectRef<BaseAnimator?>,
    private val dialogRef: Ref.ObjectRef<Job?>,
) : ValueCallback2<Boolean> {
    override fun accept(t: Boolean) {
        cancelRef.element?.stop()
        dialogRef.element?.cancel()
    }
}
