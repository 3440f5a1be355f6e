/*
 * Compresses one image file with Luban, then rotates, optionally mirrors and downscales the result
 * into a bitmap and hands it to the view model. compress() picks an output directory from the
 * external storage state, makes sure it exists, and starts Luban with a listener. Each listener
 * callback writes the view model's state holder on the main dispatcher: start and error set it to
 * null, and success sets a LoadState.Success wrapping an ImageEntry with the path, the bitmap and
 * its Base64 encoding.
 */
package app.gallery.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.camera.imageutil.ImageUtils
import app.camera.imageutil.LogHelper
import app.core.di.baseAppComponent
import app.core.state.LoadState
import app.databinding.EntryKind
import app.image.model.ImageEntry
import app.strings.builder.codec.StringAppender
import app.strings.bytes.codec.core.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.runtime.keyed.codec.KeyedDecoder
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CompressBackgroundTask(
    private val viewModel: GalleryViewModel,
    private val context: Context,
    private val sourcePath: String,
    private val rotation: Int,
    private val mirror: Int,
) {

    fun compress() {
        var compressor = Luban.with(context)
        compressor.load(sourcePath)

        val path: String
        // When the storage state differs from the decoded value and external storage is removable,
        // output goes under the internal files directory, otherwise under the app-specific
        // external files directory.
        if (KeyedDecoder.decode(byteArrayOf(), 242) != Environment.getExternalStorageState()
            && Environment.isExternalStorageRemovable()
        ) {
            path = StringAppender.appendDecoded(
                byteArrayOf(),
                245,
                StringBuilder().append(baseAppComponent.context.filesDir.absolutePath)
            )
        } else {
            path = baseAppComponent.context.getExternalFilesDir("")
                ?.absolutePath + StringDecoder.decode(byteArrayOf(), 245)
        }
        val localDir = File(path)
        // The target directory must exist before Luban writes its output there.
        if (!localDir.exists()) localDir.mkdirs()
        compressor.setTargetDir(path)
        // Luban leaves files below this size threshold uncompressed.
        compressor.ignoreBy(100)
        compressor.setCompressListener(object : OnCompressListener {
            override fun onStart() {
                // State updates are posted to Dispatchers.Main so the holder is written from the
                // main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.stateHolder.setValue(null)
                    LogHelper.logger().log(KeyedDecoder.decode(byteArrayOf(), 5))
                }

            }

            override fun onSuccess(file: File?) {
                LogHelper.logger()
                    .log(StringDecoder.decode(byteArrayOf(), 14) + file?.path + KeyedDecoder.decode(byteArrayOf(), 14) + file?.length())
                var pc: Bitmap? = null
                if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // The negated angle turns the image back by the given rotation, and mirror 0
                    // adds a horizontal flip.
                    matrix.postRotate(-rotation.toFloat())
                    if (mirror == 0) matrix.postScale(-1f, 1f)
                    var bitmap: Bitmap = BitmapFactory.decodeFile(file.path)
                    var w = bitmap.width
                    var h = bitmap.height
                    // Reduce the size by 20% steps until both sides are at most 2000
                    while (h > 2000 || w > 2000) {
                        // Example: 4000x3000 becomes 3200x2400, 2560x1920, 2048x1536, then
                        // 1638x1228 and stops.
                        w = (w * 0.8f).toInt()
                        h = (h * 0.8f).toInt()
                    }
                    // preScale puts scaling before the rotation and flip, so the factors are taken
                    // against the decoded width and height.
                    matrix.preScale(w.toFloat() / bitmap.width, h.toFloat() / bitmap.height)
                    // With the rotate, flip and scale in one matrix, a 90 degree rotation gives a
                    // result with width and height swapped.
                    pc = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                LogHelper.logger()
                    .log(KeyedDecoder.decode(byteArrayOf(), 246) + pc?.width + StringDecoder.decode(
                        byteArrayOf(),
                        219
                    ) + pc?.height)
                val entity = ImageEntry(
                    file?.path, pc, ImageUtils.encodeToBase64(pc), EntryKind.COMPRESS
                )
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.stateHolder.setValue(
                        LoadState.Success(
                            entity
                        )
                    )
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    viewModel.stateHolder.setValue(null)
                    LogHelper.logger().log(KeyedDecoder.decode(byteArrayOf(), 19) + e?.message)
                }
            }
        }).launch()
    }
}
