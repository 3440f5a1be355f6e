/*
 * Suspends while the repository loads buckets for the given context.
 */
package app.gallery.repository

import android.content.Context

suspend fun GalleryViewModel.GetBucketsCoroutine(context: Context) {
    repository.getBuckets(context)
}
