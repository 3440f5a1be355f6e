/*
 * Holds observable state for a background screen as LiveData: an image result, a title, path, name
 * and info strings, and a thumbnail bitmap.
 */
package app.gallery.viewmodel

import android.graphics.Bitmap
import com.framework.lib.base.core.result.ResultHolder
import app.base.mvvm.EventViewModel
import app.image.model.ImageEntry
import androidx.lifecycle.MutableLiveData

class BackgroundViewModel : EventViewModel() {
    val images = MutableLiveData<ResultHolder<ImageEntry>>()
    val title = MutableLiveData<String>()
    var path = MutableLiveData<String>()
    var name = MutableLiveData<String>()
    var info = MutableLiveData<String>()
    var thumbnail = MutableLiveData<Bitmap>()
}
