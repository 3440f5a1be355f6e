/*
 * Tracks a flag file in the app's external cache directory. isMarkerPresent reads the file system
 * once, caches the answer and ORs in forceEnabled. createMarker creates or deletes the file on an
 * IO coroutine, then re-arms the check so the next isMarkerPresent call looks at the disk again.
 * Both methods get their Context from contextProvider, which can be replaced before they are
 * called.
 */
package app.binding2

import android.content.Context

import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.base.lib.common.component.holder.AppComponents
import app.security.strings.codec.bytes.ByteStringDecoder

object ExternalCacheMarker {

    val markerFileName = run {
        val scope = byteArrayOf()
        // Undo the chained XOR encoding of the file name
        for (i in scope.size - 1 downTo 1) {
            scope[i] = (scope[i].toInt() xor scope[i - 1].toInt()).toByte()
        }
        scope[0] = (0xAA xor scope[0].toInt()).toByte()
        String(scope, Charsets.UTF_8)
    }


    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * True means the next isMarkerPresent call must read the file system. The first checker clears
     * it and createMarker sets it again.
     */
    private val pending = AtomicBoolean(true)

    private var cachedResult = false

    var forceEnabled = false

    var contextProvider: Callable<Context> = Callable {
        AppComponents.baseAppComponent.context()
    }

    private val context: Context get() = contextProvider.call()

    fun isMarkerPresent(): Boolean {
        // Only the caller whose compareAndSet succeeds refreshes cachedResult. Every other caller
        // goes straight to the value cached earlier.
        if (pending.get() && pending.compareAndSet(pending.get(), false)) {
            val dir = context.externalCacheDir

            // Android returns a null external cache directory when external storage is
            // unavailable, and that case counts as no marker.
            cachedResult = if (dir == null) {
                app.base.lib.common.diagnostics.logging.AbLogger.warn(
                    ByteStringDecoder.decode(byteArrayOf(), 0x38)
                )
                false
            } else {
                dir.exists() && File(dir, markerFileName).exists()
            }
        }

        // forceEnabled can turn a false file check into true, but it never changes cachedResult.
        return cachedResult || forceEnabled
    }

    fun createMarker(enable: Boolean) {
        val dir = context.externalCacheDir

        if (dir == null) {
            app.base.lib.common.diagnostics.logging.AbLogger.warn(
                ByteStringDecoder.decode(byteArrayOf(), 0xCD)
            )
            return
        }

        // The method returns before this work finishes, so a check made in the meantime can still
        // see the old state.
        scope.launch {
            if (!dir.exists()) dir.mkdirs()

            val hidden = File(dir, markerFileName)

            if (enable) {
                if (!hidden.exists()) hidden.createNewFile()
            } else {
                if (hidden.exists()) hidden.delete()
            }

            // Re-arms the check only after the file has changed, so the next isMarkerPresent call
            // reads the new state.
            pending.compareAndSet(false, true)
        }
    }
}
