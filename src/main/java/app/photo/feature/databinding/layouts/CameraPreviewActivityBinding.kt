package app.photo.feature.databinding.layouts

import android.view.View
import android.widget.FrameLayout
import app.scenes.databinding.StaticBinding
import lib.binding.BinderContext

/** Binding of photo_activity_camera_preview, the camera preview screen: the frame that holds the camera page. */
class CameraPreviewActivityBinding(component: BinderContext?, root: View) : StaticBinding(root) {
    val viewFragment: FrameLayout = root as FrameLayout
}
