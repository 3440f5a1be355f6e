package app.device

import android.os.Build

/**
 * Whether this device and its system can show a splash ad.
 */
object DeviceUtils {

    // A real device, not an emulator image.
    @JvmStatic
    fun isSupportedDevice(): Boolean =
        !Build.FINGERPRINT.startsWith("generic") && !Build.MODEL.contains("Emulator") &&
            !Build.HARDWARE.contains("goldfish") && !Build.HARDWARE.contains("ranchu")

    // Android 5.0 and later.
    @JvmStatic
    fun isSupportedSystem(): Boolean = Build.VERSION.SDK_INT >= 21
}
