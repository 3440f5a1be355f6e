/*
 * On the callback, binds an animator to the target view and the activity lifecycle, and launches
 * the five-second dismiss task in the controller's scope; both go into the refs, so anything
 * holding the same refs can stop or cancel them.
 */
package app.guide.dialog2

import app.callback.ValueCallback2
import ui.widget.animation.AnimatorBinder
import ui.widget.animation.BaseAnimator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import support.viewmodel.TextDecoder

class ScaleGuideLaunchConsumer(
    internal val holder: GuideDialogSetup,
    private val lifecycleRef: Ref.ObjectRef<BaseAnimator?>,
    private val jobRef: Ref.ObjectRef<Job?>,
) : ValueCallback2<Boolean> {
    override fun accept(t: Boolean) {
        lifecycleRef.element = AnimatorBinder.bind(holder.holder.view, holder.holder.activity.lifecycle)
        jobRef.element = TextDecoder.scopeOf(holder.holder.holder)
            .launch { ScaleGuideDelayTask(this@ScaleGuideLaunchConsumer).execute() }
    }
}
