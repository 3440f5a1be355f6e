/*
 * Streams an OkHttp response body into a file and reports percent progress; any IOException in
 * onResponse is sent back through onFailure.
 */
package com.wallpaperapp.module.common.util

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Writes a download's body into [file] through [buffer], counting the bytes in [downloaded], and tells [progress]
 * the percent done (-1 when the download failed; the partial file is deleted then).
 */
class DownloadResponseCallback(
    private val file: File,
    private val buffer: ByteArray,
    private val downloaded: Ref.IntRef,
    private val progress: (Int) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        file.delete()
        progress(-1)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                // A missing body or a non-2xx status becomes an IOException, so the catch below
                // deletes the file and reports -1.
                val body = it.body ?: throw IOException("Empty body")
                if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                // contentLength is -1 when the size is unknown, and then only the final 100 is
                // reported.
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        while (true) {
                            val count = input.read(buffer)
                            if (count == -1) break
                            output.write(buffer, 0, count)
                            downloaded.element += count
                            // The Long multiply keeps large files from overflowing Int: 157286400
                            // bytes times 100 is past Int range; 512 of 2048 bytes reports 25.
                            if (total > 0) progress((downloaded.element * 100L / total).toInt())
                        }
                    }
                }
                progress(100)
            }
        } catch (e: IOException) {
            // This also catches read and write failures mid-stream, so a partly written file is
            // removed.
            onFailure(call, e)
        }
    }
}
