/*
 * Compresses one image file with Luban into an app storage folder and reports the outcome through
 * ImageSource.callbacks. The compress function picks and creates the target folder, configures
 * Luban, then launches it. Its listener posts null on start and on error, and posts a Success with
 * an ImageEntry after turning the compressed file into a rotated bitmap and Base64 text. Every
 * post is made from a Main-dispatcher coroutine, and each entry is tagged with the shared
 * ImageSource.type.
 */
package app.databinding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.base.lib.core.common.component.AppComponentHolder
import app.base.lib.core.common.result.DataResult
import app.camera.imageutil.ImageUtils
import app.camera.imageutil.StoreConfig
import app.image.model.ImageEntry
import app.strings.builder.codec.BuilderStringDecoder
import app.strings.bytes.codec.ByteStringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.text.codec.TextDecoder
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

 /**
  * Callers get no return value; results arrive only through ImageSource.callbacks, and rotation is
  * applied in the opposite direction to its value.
  */
 internal fun compress(context: Context, fromPath: String, rotation: Int, facing: Int) {
    Luban.with(context).apply {
        load(fromPath)
        // internal storage is used only when removable external storage is not mounted
        val imageStorage =if (TextDecoder.decodeString(
                byteArrayOf(), 31
            ) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
        ) {
            AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath+ByteStringDecoder.decode(byteArrayOf(), 10)
        } else {
            BuilderStringDecoder.appendDecoded(byteArrayOf(), 27, StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath))
        }
        // The folder is created before setTargetDir so that Luban has an existing place to write;
        // mkdirs also creates any missing parent folders.
        val file=File(imageStorage)
        if (!file.exists()) {
            file.mkdirs()
        }
        setTargetDir(imageStorage)// select compress save path
        // Under Luban's ignoreBy rule, images below 100 KB are not compressed.
        ignoreBy(100)
        setCompressListener(object : OnCompressListener {
            override fun onStart() {
                // A null post marks the start, and onError also posts null.
                GlobalScope.launch(Dispatchers.Main) {
                    ImageSource.callbacks.post(
                        null
                    )
                    StoreConfig.openStore().log(
                        TextDecoder.decodeString(
                            byteArrayOf(), 140
                        )
                    )
                }

            }

            override fun onSuccess(file: File?) {
                // The path and byte length are logged before the file is decoded.
                StoreConfig.openStore().log(
                    "${ByteStringDecoder.decode(byteArrayOf(), 208)}${file?.path}${TextDecoder.decodeString(byteArrayOf(), 209)}${file?.length()}"
                )

                // undo the capture rotation; facing 0 is also mirrored horizontally
                val bitmap = if (file != null && file.exists()) {
                    val matrix = Matrix()
                    // With rotation 90 and facing 0, the image turns by -90 degrees and is then
                    // mirrored, because postScale runs after postRotate.
                    matrix.postRotate(-rotation.toFloat())
                    if (facing == 0) {
                        matrix.postScale(-1.0f, 1.0f)
                    }
                    val source: Bitmap = BitmapFactory.decodeFile(file.path)
                    // Passing true turns on filtering, and for quarter turns the new bitmap's
                    // width and height are swapped.
                    Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                } else {
                    null
                }

                // The Base64 text comes from the rotated bitmap, and bitmap is null when the file
                // is missing.
                val imageResult = ImageEntry(
                    mediaPath = file?.path,
                    bitmap = bitmap,
                    base64 = ImageUtils.encodeToBase64(
                      bitmap
                    ),
                    type = ImageSource.type
                )

                // Decoding runs on the callback's own thread; only the post switches to Main.
                GlobalScope.launch(Dispatchers.Main) {
                    ImageSource.callbacks.post(
                        DataResult.Success(imageResult)
                    )
                }
            }

            override fun onError(e: Throwable?) {
                GlobalScope.launch(Dispatchers.Main) {
                    ImageSource.callbacks.post(
                        null
                    )
                    StoreConfig.openStore().log(
                        "${TextDecoder.decodeString(
                            byteArrayOf(), 0
                        )}${e?.message}"
                    )
                }

            }
        })
    }.launch()
}
