package app.crash.report

import android.app.KeyguardManager
import android.content.Context
import common.strings.codec.text.TextDecoder

object KeyguardChecker {

    /**
     * Returns true if the device is locked behind its keyguard.
     */
    fun isDeviceLocked(context: Context): Boolean {
        val service = context.getSystemService(TextDecoder.decode(byteArrayOf(), 140))
        val keyguardManager = service as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }
}
