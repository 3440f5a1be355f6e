/*
 * Passes each progress value to cameraControl's O000O000, skipped when cameraControl is null, and
 * logs the value after a decoded prefix.
 */
package app.magnifier

import app.base.kit.core.logging.output.AbLogger
import app.volume.ui.callback.ProgressCallback

class FailureCallback(private val fragment: PhotoPickerFragment) : ProgressCallback {
    override fun onProgress(progress: Int) {
        fragment.cameraControl?.O000O000(progress)
        AbLogger.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 224) + progress)
    }
}
