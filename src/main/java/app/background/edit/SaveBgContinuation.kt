/*
 * Captures the overlay as an ARGB bitmap, hands it to the shared view model and saves it to the
 * gallery. On success the save controls give way to the finish icon, a banner ad loads, and the
 * overlay is marked dirty and redrawn; either way a toast reports the outcome.
 */
package app.background.edit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import ads.render.binder.view.BannerNativeAdView
import app.base.core.framework.di.holder.ComponentHolder
import app.ui.event.BannerLoader
import app.camera.imageutil.ImageUtils
import app.tabs.TabStateAction
import background.edit.BackgroundEditActivity
import guard.strings.codec.impl.StringDecoder

suspend fun BackgroundEditActivity.saveBackground() {
    // Unselect any shape before saving
    val overlay = overlayView
    overlay.selectedShape = null

    // The bitmap is sized from the overlay's current width and height, and createBitmap throws if
    // either is zero, so this must run after layout.
    val bitmap = Bitmap.createBitmap(overlay.width, overlay.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    overlay.draw(canvas)

    // postValue queues delivery to the main thread, so observers receive the bitmap even when this
    // runs off it.
    sharedViewModel.editedBitmap.postValue(bitmap)

    val saveSuccess = ImageUtils.saveToGallery(this, bitmap)
    if (saveSuccess) {
        binding.tvEditSave.visibility = android.view.View.INVISIBLE
        binding.ivAdFinish.visibility = android.view.View.INVISIBLE
        binding.ivFinish.visibility = android.view.View.VISIBLE
        BannerLoader.loadAd(StringDecoder.decode(byteArrayOf(), 203), binding.layoutAd.adContainer, this, BannerNativeAdView(true), TabStateAction)
        val savedOverlay = overlayView
        savedOverlay.isDirty = true
        savedOverlay.invalidate()
        Toast.makeText(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 181), Toast.LENGTH_SHORT).show()
    } else {
        Toast.makeText(ComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 134), Toast.LENGTH_SHORT).show()
    }
}
