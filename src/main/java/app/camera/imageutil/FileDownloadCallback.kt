/*
 * Streams an OkHttp response body into file through the supplied buffer and reports progress to
 * listener as a percentage, with a flag set once the body is complete. Each read count is stored
 * in p, so the holder of that IntRef sees the size of the latest chunk. Both callbacks log through
 * StoreConfig first, and onFailure only logs, so the listener hears nothing when the call fails.
 */
package app.camera.imageutil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FileDownloadCallback(val file: File, val buffer: ByteArray, val p: Ref.IntRef, val listener: (Int, Boolean) -> Unit) :
    Callback {
    override fun onFailure(call: Call, e: IOException) {
        StoreConfig.openStore().oOOOOoOO(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 162))
    }

    override fun onResponse(call: Call, response: Response) {
        StoreConfig.openStore().oOOOOoOO(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 241))
        val inputStream = response.body?.byteStream()
        val total = response.body?.contentLength()
        var sum = 0
        FileOutputStream(file).use {
            do {
                val read = inputStream?.read(buffer)
                p.element = read ?: 0
                if (read == -1) {
                    // a body of unknown length (-1) is done when it ends
                    if (total == -1L) listener(100, true)
                    break
                }
                it.write(buffer, 0, p.element)
                sum += p.element
                // progress in percent; true once the whole body has been written
                if (total!=null && sum==total.toInt()){
                    StoreConfig.openStore().oOOOOoOO(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 135))
                    // For a 2000-byte body read in 1000-byte chunks, the first pass reports 50
                    // with false and the second reports 100 with true.
                    listener(((sum / total.toFloat()) * 100).toInt(),true)
                }else if (total!! >= 0) listener(((sum / total.toFloat()) * 100).toInt(),false)
            } while (true)
            // This point is reached only after the stream returns -1; the bytes are flushed, then
            // a log line records the expected total and the bytes written.
            it.flush()
            StoreConfig.openStore().oOOOOoOO(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 164) + total
                        + oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 29) + sum
            )
        }
    }
}
