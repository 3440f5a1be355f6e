/*
 * Loads gallery images into the view model's LiveData. On the first load it also registers a media
 * store observer, which relaunches this load whenever external images change.
 */
package app.gallery.viewmodel

import android.provider.MediaStore
import android.os.Handler
import androidx.lifecycle.viewModelScope
import com.framework.lib.base.core.di.AppComponentHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

suspend fun GalleryViewModel.loadImages() {
    val data = queryImages()
    // postValue can be called from a background thread.
    images.postValue(data)
    // 注册观察者
    if (contentObserver == null) {
        val contentResolver = AppComponentHolder.baseAppComponent.appContext.contentResolver
        // 监听媒体库中图像内容的变化
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val observer = ImagesContentObserver({
            viewModelScope.launch {
                loadImages()
            }
        }, Handler())
        // Passing true also reports changes to descendant URIs.
        contentResolver.registerContentObserver(uri, true, observer)
        contentObserver = observer
    }
}

/** The image load as a coroutine body, in the form the pages launch it: loads the view model's images. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadImagesCoroutine(viewModel: GalleryViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { viewModel.loadImages() }
