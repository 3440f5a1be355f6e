/*
 * Waits one second, then reports whether the app passes a signature check; API levels below 28
 * always pass. Before comparing, it writes the fingerprint and strings decoded at runtime through
 * TrafficLogger.
 */
package app.data.network.security

import android.os.Build
import app.shell.exec.SignatureHelper
import app.shell.exec.TrafficLogger
import base.core.text.codec.StringDecoder
import kotlinx.coroutines.delay
import shared.text.cipher.TextDecoder

suspend fun checkAppException(): Boolean {
    delay(1000)
    // On API 28+ the current signature fingerprint must match the expected one
    val isVersionAllowed: Boolean = if (Build.VERSION.SDK_INT >= 28) {
        val signature = SignatureHelper.getSignatureFingerprint()
        TrafficLogger.logInfo(TextDecoder.decode(byteArrayOf(), 12), StringDecoder.decode(byteArrayOf(), 197) + signature)
        TrafficLogger.logInfo(TextDecoder.decode(byteArrayOf(), 43), TextDecoder.decode(byteArrayOf(), 173))
        // Kotlin string equality is exact and case-sensitive, so any formatting difference fails
        // the check.
        StringDecoder.decode(byteArrayOf(), 222) == signature
    } else {
        true
    }
    return isVersionAllowed
}
