/*
 * On click, opens an activity to pick from external MediaStore images, using a decoded intent
 * action. The result comes back to the fragment under pickImageRequestCode.
 */
package app.magnifier

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.support.text.codec.strings.StringDecoder

class GalleryPickListener(private val fragment: PhotoPickerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pickPhotoIntent = Intent(StringDecoder.decode(byteArrayOf(), 178), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        fragment.startActivityForResult(pickPhotoIntent, fragment.pickImageRequestCode)
    }
}
