/*
 * On any Boolean callback value, stops the animator currently held in the ref; nothing happens
 * while the ref is null.
 */
package app.guide.dialog2

import app.callback.ValueCallback2
import ui.widget.animation.BaseAnimator
import kotlin.jvm.internal.Ref

class ScaleDismissConsumer(private val dismissRef: Ref.ObjectRef<BaseAnimator?>) : ValueCallback2<Boolean> {
    override fun accept(t: Boolean) {
        dismissRef.element?.stop()
    }
}
