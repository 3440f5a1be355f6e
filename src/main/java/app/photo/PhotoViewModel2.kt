/*
 * Writes a bitmap drawable resource to a file as a PNG, skipping files that already exist, and
 * holds a LiveData list of photo items.
 */
package app.photo

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.base.util.LogUtils
import app.base.viewmodel.ObservableBase
import app.gallery.pager.PhotoItem
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MutableLiveData
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class PhotoViewModel2 : ObservableBase() {

    val photos = MutableLiveData<List<PhotoItem>>()

    fun saveDrawableAsPng(file: File, resourceId: Int) {
        // An existing file at this path is kept as it is and never overwritten.
        if (file.exists()) {
            return
        }
        LogUtils.d(oOOOOoOO.oooOOo0o(byteArrayOf(), 217) + file.path)
        val app = getApplication<Application>()
        val drawable = app.getResources().getDrawable(resourceId)
        // This cast throws ClassCastException for a drawable that isn't a BitmapDrawable.
        val bitmap = (drawable as BitmapDrawable).getBitmap()
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.close()
    }
}
