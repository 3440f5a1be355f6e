/*
 * Suspends while the repository loads media data, passing every argument unchanged.
 */
package app.gallery.repository

import android.content.Context

suspend fun GalleryViewModel.GetMediaDataCoroutine(context: Context, s: String, i: Int, i2: Int, z: String) {
    repository.getMediaData(context, s, i, i2, z)
}
