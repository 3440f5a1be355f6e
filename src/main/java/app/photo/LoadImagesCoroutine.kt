/*
 * Posts the queried images to LiveData and, on the first call, registers an observer that reloads
 * them when external media images change.
 */
package app.photo

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import kotlinx.coroutines.launch
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal suspend fun PhotoViewModel.loadImages() {
    val imgs = queryImages()
    images.postValue(imgs)
    // This null check stops repeated reloads from registering more than one observer.
    if (contentObserver == null) {
        val app = getApplication<Application>()
        val resolver = app.getContentResolver()
        // Reload the images whenever the media store changes
        val observer = ContentChangeObserver(
            { _ -> oOOOOoOO.o00OO0oO(this).launch { loadImages() } },
            Handler()
        )
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
        contentObserver = observer
    }
}
