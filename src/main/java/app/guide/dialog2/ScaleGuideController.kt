/*
 * View model holding the guide overlay that is currently shown and a resume watcher built lazily;
 * releasing the model dismisses the overlay.
 */
package app.guide.dialog2

import app.reader.config.ConfigRepository
import app.monitor.ResumeWatcher
import app.ui.mvvm.BaseViewModel
import support.viewmodel.TextDecoder
import widget.guide.GuideOverlay

class ScaleGuideController : BaseViewModel() {
    var guide: GuideOverlay? = null
    val features: Lazy<ResumeWatcher> = lazy { ScaleGuideFactory() }

    val isAvailable: Boolean
        get() {
            val config = ConfigRepository.currentConfig
            // A null config or message config gives null rather than false, so in that case the
            // guide counts as unavailable.
            return config?.messageConfig?.isSdkTypeMatch == false
        }

    val isNewsScaleEnabled: Boolean get() = isAvailable

    val resumeWatcher: ResumeWatcher get() = features.value

    override fun onRelease() {
        guide?.dismiss()
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 187)
        }
    }
}
