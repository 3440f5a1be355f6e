package app.magnifier

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.codec.StringDecoder
import app.databinding3.ResourceIds
import app.lottie.helper.Defaults
import app.util.SizeFormatter
import lib.ui.gallery.GalleryActivity
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Save image click listener for gallery activity.
 *
 * When saving is enabled, the photo view of the current page is drawn into a
 * bitmap, written as JPEG into the save directory and announced with a
 * broadcast; the current item's file is then deleted and the activity closes.
 * Otherwise the activity just closes.
 *
 * @param host GalleryActivity reference for context/view access.
 */
class SaveImageClickListener(
    private val host: GalleryActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!Defaults.imageSaving) {
            host.finish()
            return
        }

        val container = host.binding.pageContainer
        val preview = container
            .getChildAt(host.currentIndex)
            .requireViewById<ImageView>(ResourceIds.photo)

        preview.isDrawingCacheEnabled = true
        val bmp = Bitmap.createBitmap(preview.drawingCache)
        preview.isDrawingCacheEnabled = false

        val saveDir: File = host.saveDir
        val dateFormat = StringDecoder.decode(byteArrayOf(), 213)
        val timestamp = SimpleDateFormat(dateFormat, Locale.US).format(System.currentTimeMillis())
        val extension = StringDecoder.decode(byteArrayOf(), 146)
        val saveFile = File(saveDir, timestamp + extension)

        try {
            FileOutputStream(saveFile).use { fos ->
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }

        val broadcastAction = StringDecoder.decode(byteArrayOf(), 189)
        val intent = Intent(broadcastAction).apply {
            data = Uri.fromFile(saveFile)
        }
        host.sendBroadcast(intent)

        // Remove the current item's original file
        SizeFormatter.FileResolver.delete(host.items[host.currentIndex].path)
        Defaults.imageSaving = false
        host.finish()
    }
}
