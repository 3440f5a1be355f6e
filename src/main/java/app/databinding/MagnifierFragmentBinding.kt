package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import app.R
import app.scenes.databinding.StaticBinding
import lqd.widget.VerticalSeekBar

/** Binding of magnifier_fragment, the magnifier page. */
class MagnifierFragmentBinding(root: View) : StaticBinding(root) {
    val previewView: PreviewView = find(R.id.preview_view)
    val overlayView: View = find(R.id.overlay_view)
    val tipText: TextView = find(R.id.tip_text)
    val permissionToggle: ImageView = find(R.id.permission_toggle)
    val galleryButton: ImageView = find(R.id.gallery_button)
    val flashlightButton: ImageView = find(R.id.flashlight_button)
    val brightnessView: VerticalSeekBar = find(R.id.brightness_view)
    val zoomView: VerticalSeekBar = find(R.id.zoom_view)

    /** The flashlight button and zoom bar under the names the page's listeners read. */
    val btnFlash: ImageView get() = flashlightButton
    val zoomSlider: VerticalSeekBar get() = zoomView
}
