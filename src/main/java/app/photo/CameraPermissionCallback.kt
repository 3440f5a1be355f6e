/*
 * Handles the camera permission result for a preview fragment. A denial logs the result, shows a
 * short toast and finishes the activity. A grant opens the camera and passes the preview size to
 * the fragment's render pipeline, with width and height swapped for rotated sensors. It then adds
 * a new texture view whose surface listener carries the setup forward.
 */
package app.photo

import android.widget.Toast
import app.camera.imageutil.StoreConfig
import app.common.stat.AbLogger
import app.databinding.CameraPreviewBinding
import app.strings.StringDecoder
import app.ui.texture.SafeTextureView
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class CameraPermissionCallback(val owner: CameraPreviewFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        AbLogger.i(StringDecoder.decode(byteArrayOf(), 64))
        if (!granted) {
            AbLogger.i(oOOOOoOO.oooOOo0o(byteArrayOf(), 163))
            Toast.makeText(this.owner.requireContext(), StringDecoder.decode(byteArrayOf(), 139), Toast.LENGTH_SHORT).show()
            // Returning right after finish keeps the camera setup below from running without
            // permission.
            this.owner.requireActivity().finish()
            return
        }
        AbLogger.i(oOOOOoOO.oooOOo0o(byteArrayOf(), 6))
        StoreConfig.getInstance().onEvent(StringDecoder.decode(byteArrayOf(), 55))
        val cameraManager = owner.cameraManager
        // The camera is opened first, because orientation and preview size are read from it below.
        cameraManager.openCamera()
        val cameraManager2 = owner.cameraManager
        val videoWidth: Int
        val videoHeight: Int
        // A rotated sensor swaps the preview's width and height
        if (cameraManager2.getOrientation() == 90 || owner.cameraManager.getOrientation() == 270) {
            val cameraManager3 = owner.cameraManager
            // For example, a 1920x1080 preview on a 90° sensor gives videoWidth 1080 and
            // videoHeight 1920.
            videoWidth = cameraManager3.getPreviewHeight()
            val cameraManager4 = owner.cameraManager
            videoHeight = cameraManager4.getPreviewWidth()
        } else {
            val cameraManager5 = owner.cameraManager
            videoWidth = cameraManager5.getPreviewWidth()
            val cameraManager6 = owner.cameraManager
            videoHeight = cameraManager6.getPreviewHeight()
        }

        val cameraThread = owner.cameraThread
        val pipeline = cameraThread.pipeline
        pipeline.videoWidth = videoWidth
        pipeline.videoHeight = videoHeight
        // The pipeline redraws only once both surface dimensions are non-zero; otherwise it just
        // keeps the new video size.
        if (pipeline.surfaceWidth != 0 && pipeline.surfaceHeight != 0) {
            pipeline.updateTexCoords()
            pipeline.drawRenderers()
        }
        val context = owner.requireContext()
        owner.surfaceView = SafeTextureView(context)
        (owner.getBinding() as CameraPreviewBinding).previewContainer.addView(owner.surfaceView)
        val surfaceView = owner.surfaceView
        surfaceView.setSurfaceTextureListener(owner.surfaceListener)
    }

}
