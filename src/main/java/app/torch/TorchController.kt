/*
 * Turns the device torch on and off through the camera service, keeping the last requested state
 * in torchOn so that a repeated disable returns early. enableTorch fetches the CameraManager
 * before it acts, and disableTorch uses the manager that an earlier enable stored. From API 23
 * both calls pass a decoded camera id to setTorchMode. Below API 23, disabling always throws, and
 * enabling throws when a matching system feature is listed.
 */
package app.torch

import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContext
import app.strings.StringDecoder
import common.text.TextDecoder

object TorchController {
    /**
     * disableTorch reads this only after torchOn is true, and torchOn becomes true only after
     * enableTorch has assigned it.
     */
    lateinit var cameraManager: CameraManager
    var torchOn = false

    fun enableTorch() {
        initCameraManager()
        if (torchOn) return
        if (Build.VERSION.SDK_INT < 23) {
            val packageManager: PackageManager = AppContext.getAppContext().getPackageManager()
            val packages: Array<FeatureInfo> =
                packageManager.getSystemAvailableFeatures()
            // Looks through every listed system feature for one whose name equals a decoded
            // string.
            for (f in packages) {
                if (TextDecoder.decode(byteArrayOf(), 113) == f.name) {
                    // The legacy camera is never set up, so this path always fails.
                    throw UninitializedPropertyAccessException(StringDecoder.ByteStringDecoder(byteArrayOf(), 160))
                }
            }
        } else {
            // Any exception is only printed, so torchOn is still set to true below even if the
            // call failed.
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 213), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Also reached below API 23 when no feature matched.
        torchOn = true
    }

    fun disableTorch() {
        if (!torchOn) {
            return
        }

        if (Build.VERSION.SDK_INT < 23) {
            throw UninitializedPropertyAccessException(TextDecoder.decode(byteArrayOf(), 203))
        } else {
            // Only CameraAccessException is caught here; any other exception propagates and leaves
            // torchOn true.
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 248), false)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
        torchOn = false
    }


    /**
     * Fetches the camera service again on each call and clears torchOn.
     */
    fun initCameraManager() {
        torchOn = false
        val context = AppContext.getAppContext()
        cameraManager = context.getSystemService(TextDecoder.decode(byteArrayOf(), 62)) as CameraManager
    }
}
