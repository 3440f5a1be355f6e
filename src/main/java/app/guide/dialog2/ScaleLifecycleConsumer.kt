/*
 * When the guide becomes visible, binds an animator to the target view and the activity lifecycle
 * and stores it in the shared ref, where the dismiss callback can stop it; it then broadcasts an
 * event.
 */
package app.guide.dialog2

import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import app.codec.strings.ByteStringDecoder
import ui.widget.animation.AnimatorBinder
import ui.widget.animation.BaseAnimator
import kotlin.jvm.internal.Ref

class ScaleLifecycleConsumer(
    private val holder: ScaleGuideLauncher,
    private val resultRef: Ref.ObjectRef<BaseAnimator?>,
) : ValueCallback2<Boolean> {
    override fun accept(t: Boolean) {
        resultRef.element = AnimatorBinder.bind(holder.component.view, holder.component.activity.lifecycle)
        EventBroadcaster.broadcast(ByteStringDecoder.decode(byteArrayOf(), 48))
    }
}
