/*
 * Downloads the current page's image and hands the decoded Bitmap to the fragment's view model.
 * The fragment's items and position pick the URL, and a blocking OkHttp call fetches it. The body
 * is decoded and posted to the model's bitmap LiveData, with null posted on failure.
 * DownloadImageCoroutine wraps this as a block that a coroutine builder can launch.
 */
package app.ui.tabs.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.imageutil.ImageUtils
import app.camera.imageutil.StoreConfig
import app.image.model.ImageInfo
import app.network.http.client.core.HttpClientProvider
import app.wallpaper.viewmodel.WallpaperBitmapState
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import java.io.IOException

suspend fun WallpaperDetailFragment.downImageFile() {
    var bitmap: Bitmap? = null
    val imageUtils = ImageUtils
    // The item at position must be an ImageInfo; a position outside items throws before any
    // request is made.
    val url = (items.get(position) as ImageInfo).url
    val build = Request.Builder().url(url).build()
    val value = HttpClientProvider.getClient(false, false)
    // Offline or timed out: the page's state gets no picture (null)
    val response1 = try { value.newCall(build).execute() } catch (e: IOException) { e.printStackTrace(); null }
    // use closes the response and its body once decoding ends, even if decoding throws.
    response1?.use {
        val storeConfig = StoreConfig.instance
        val openStore = storeConfig.openStore()
        val message = oOOOOoOO.oooOOo0o(byteArrayOf(), 178)
        openStore.record(message)
        // The status code is not checked, so any response body reaches the decoder; a body that
        // cannot be decoded leaves bitmap null.
        bitmap = BitmapFactory.decodeStream(it.body?.byteStream())
        val storeConfig2 = StoreConfig.instance
        val openStore2 = storeConfig2.openStore()
        val message2 = oOOOOoOO.oooOOo0o(byteArrayOf(), 235)
        openStore2.record(message2)
    }
    val model: WallpaperBitmapState = viewModel.value
    val value1 = model.bitmap
    // postValue can be called off the main thread; observers get the value later on the main
    // thread.
    value1.postValue(bitmap)
}

/** The page's image download, as the coroutine block it launches. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DownloadImageCoroutine(fragment: WallpaperDetailFragment, completion: Any?): suspend CoroutineScope.() -> Unit =
    { fragment.downImageFile() }
