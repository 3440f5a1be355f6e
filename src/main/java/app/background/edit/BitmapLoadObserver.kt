/*
 * Receives a Base64 image string and dismisses the activity's loading dialog. A non-empty string
 * is decoded into a bitmap and set as a drawable layer on the activity's overlay view, with a
 * StoreConfig message shown first. A null or empty string shows a different StoreConfig message
 * instead.
 */
package app.background.edit

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.layer.DrawableLayer
import background.edit.BackgroundEditActivity
import app.camera.imageutil.StoreConfig

class BitmapLoadObserver(private val activity: BackgroundEditActivity) : Observer<String?> {

    override fun onChanged(imageBase64: String?) : Unit {
        // The dialog is dismissed before the null check, so it closes whether the image arrives or
        // not.
        activity.loadingDialog.value.dismiss()
        if (!imageBase64.isNullOrEmpty()) {
            StoreConfig.getInstance()
                .show(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172))
            val bytes = Base64.decode(imageBase64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val drawable = BitmapDrawable(activity.resources, bitmap)
            val overlayView = activity.overlayView
            // The same layer object is used whether it is set at once or in the posted callback.
            val layer = DrawableLayer(drawable)
            // Apply directly once laid out, otherwise defer until the view is ready
            if (ViewCompat.isLaidOut(overlayView)) {
                overlayView.setLayer(layer, 1)
            } else {
                overlayView.post { overlayView.setLayer(layer, 1) }
            }
        } else {
            StoreConfig.getInstance()
                .show(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 42))
        }
    }
}
