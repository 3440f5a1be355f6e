/*
 * Saves a bitmap as a PNG file at a given path for an RxJava observable, replacing any existing
 * file, and emits that path to the subscriber.
 */
package app.image.save

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class BitmapSaver<T>(val path: String, val bitmap: Bitmap) : ObservableOnSubscribe<String> {
    @Throws(IOException::class)
    override fun subscribe(callback: ObservableEmitter<String>) {
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        val fos = FileOutputStream(file)
        val result = bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
        if (result) {
            fos.flush()
            fos.close()
            bitmap.recycle()
        }
        // Emitted whether or not compression succeeded; no completion signal is sent.
        callback.onNext(path)
    }
}
