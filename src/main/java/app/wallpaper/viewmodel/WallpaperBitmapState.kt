/*
 * View model holding a single Bitmap in LiveData; it stays empty until a value is posted.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base.mvvm.EventViewModel
import androidx.lifecycle.MutableLiveData

internal class WallpaperBitmapState : EventViewModel() {
    var bitmap = MutableLiveData<Bitmap>()
}
