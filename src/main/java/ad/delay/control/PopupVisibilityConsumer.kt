/*
 * Passes ad events on to a suspended coroutine. A confirm request hides the scene view, and a
 * cancel or confirm start resumes the continuation with true. Null and all other events are
 * ignored.
 */
package ad.delay.control

import androidx.core.view.isVisible
import app.callback.ValueCallback2
import app.session.model.AdEvent
import com.app.scenes.databinding.SceneBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PopupVisibilityConsumer<T>(
    val holder: PopupHost,
    val continuation: Continuation<Boolean>
)  : ValueCallback2<AdEvent?> {
    override fun accept(it: AdEvent?) {
        it ?: return
        when (it) {
            AdEvent.AD_CONFIRM_REQ -> {
                (holder.outer.toBinding() as SceneBinding).view.isVisible = false
            }
            AdEvent.AD_CANCEL,
            AdEvent.AD_CONFIRM_START -> {
                continuation.resume(true)
            }
            else -> {

            }
        }
    }

}
