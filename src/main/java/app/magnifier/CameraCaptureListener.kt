/*
 * Takes a photo with the fragment's ImageCapture when clicked and saves it in the fragment's
 * output directory. SaveImageScanCallback receives the result on the main thread. If imageCapture
 * is null, nothing happens.
 */
package app.magnifier

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import app.support.text.codec.strings.StringDecoder

class CameraCaptureListener(private val fragment: PhotoPickerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
            fragment.imageCapture?.let { imageCapture ->

                val photoFile = fragment.outputFile?.let { file ->
                    File(
                        file,
                        SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 223), Locale.US).format(System.currentTimeMillis())
                                + StringDecoder.decode(byteArrayOf(), 207))
                }

                val metadata = ImageCapture.Metadata().apply {
                    // Horizontal mirroring is set only when flashMode is 0.
                    isReversedHorizontal = fragment.flashMode == 0
                }

                photoFile?.let {
                    ImageCapture.OutputFileOptions.Builder(
                        it
                    ).setMetadata(metadata).build()
                }?.apply {

                    imageCapture.takePicture(this, ContextCompat.getMainExecutor(fragment.requireContext()), SaveImageScanCallback(fragment, photoFile))
                }
            }
    }
}
