/*
 * Drives CameraX for one lifecycle owner. It builds a preview use case and an image-analysis use
 * case for the current lens, binds them, and rebuilds and rebinds them after a lens switch. A
 * two-value splash state is armed by startSplash and used by splashOnce to pulse the torch on the
 * back camera. Width and height are reported swapped for portrait orientations. bindUseCases must
 * run before any method that touches preview, because preview is lateinit.
 */
package app.render.shader

import android.annotation.SuppressLint
import android.util.Size
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner
import app.animation.ToastHelper
import app.camera.imageutil.StoreConfig
import app.strings.StringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import lib.strings.TextDecoder

class CameraXController(lifecycleOwner: LifecycleOwner, executor: Executor) : CameraController {
    /**
     * Within this class orientation is only ever assigned 90, so width and height always take
     * their swapped branch.
     */
    override var orientation = 90 // vertical
        private set
    private var portraitWidth = DEFAULT_WIDTH
    private var portraitHeight = DEFAULT_HEIGHT
    val splashStateOn = 1
    override var splashState = 0
    override var frontFacing = true
    private lateinit var preview: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    override lateinit var imageListener: ImageListener
    lateinit var surfaceListener: SurfaceListener
    override lateinit var cameraListener: CameraListener
    private lateinit var lifecycleOwner: LifecycleOwner

    override fun bindUseCases() {
        // Clears any earlier binding so the newly built use cases replace the old ones instead of
        // joining them.
        CameraX.unbindAll()
        configureUseCases()
        CameraX.bindToLifecycle(lifecycleOwner, preview, imageAnalysis)
        preview.enableTorch(false)
    }

    override fun toggleCamera() {
        preview.enableTorch(false)
        selectCamera()
        // Flipped before rebinding so configureUseCases builds both use cases for the new lens.
        frontFacing = !frontFacing
        bindUseCases()
    }


    /**
     * With orientation 90 or 270 the frame is landscape, so width is portraitHeight (1280 by
     * default) and height is portraitWidth (720).
     */
    override val width: Int
        get() = if (orientation == 90 || orientation == 270) {
            portraitHeight
        } else {
            portraitWidth
        }

    override val height: Int
        get() = if (orientation == 90 || orientation == 270) {
            portraitWidth
        } else {
            portraitHeight
        }

    @SuppressLint("RestrictedApi")
    override fun selectCamera() {
        CameraX.getCameraWithLensFacing(
            if (frontFacing) CameraX.LensFacing.FRONT
            else CameraX.LensFacing.BACK
        )
        CameraX.unbindAll()
    }

    init {
        StoreConfig.getInstance().setStoreName(TextDecoder.decode(byteArrayOf(), 208))
        // Kept for bindToLifecycle; without it bindUseCases would throw on the uninitialized
        // lateinit property.
        this.lifecycleOwner = lifecycleOwner
        // front by default
        frontFacing = true
        orientation = 90 // vertical
    }

    /**
     * Rebuilds both use cases from frontFacing and the portrait size. Clearing splashState here
     * means any rebind, including a lens toggle, disarms the flash.
     */
    private fun configureUseCases() {

        // reset splash
        splashState = 0

        //1. Preview
        val previewConfig = PreviewConfig.Builder()
            .setLensFacing(
                if (frontFacing) CameraX.LensFacing.FRONT
                else CameraX.LensFacing.BACK
            )
            // Ask camera to scale or crop image till it matches what width and height supplied
            .setTargetResolution(Size(portraitWidth, portraitHeight))
            .build()
        preview = Preview(previewConfig)
        preview.setOnPreviewOutputUpdateListener { }


        //2. imageAnalysis use case setup
        val imageAnalysisConfig: ImageAnalysisConfig = ImageAnalysisConfig.Builder()
            .setLensFacing(
                if (frontFacing) CameraX.LensFacing.FRONT
                else CameraX.LensFacing.BACK
            )
            // Ask camera to scale or crop image till it matches what width and height supplied
            .setTargetResolution(Size(portraitWidth, portraitHeight))
            .setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
            .build()
        // Latest-image mode lets the analyzer drop frames it falls behind on rather than queue
        // them.
        imageAnalysis = ImageAnalysis(imageAnalysisConfig)
    }

    /**
     * Arms or disarms the flash. On the back camera, 0 becomes 1 and returns true, and 1 becomes 0
     * and returns false. On the front camera it only shows a toast and returns false.
     */
    override fun startSplash(): Boolean {
        if (frontFacing) {
            ToastHelper.showToast(
                StringDecoder.decode(byteArrayOf(), 7)
            )
            return false
        }
        if (splashState == 0) {
            splashState = splashStateOn
            return true
        } else if (splashState == splashStateOn) splashState = 0
        return false
    }

    override fun splashOnce() {
        // Records the current lens and splash state through StoreConfig before acting on them.
        StoreConfig.getInstance().setStoreName(TextDecoder.decode(byteArrayOf(), 58) + frontFacing + TextDecoder.decode(byteArrayOf(), 226) + splashState)
        // Fires only on the back camera with the flash armed. The torch goes off 500 ms later in a
        // main-scope coroutine, and splashState stays armed for later calls.
        if (!frontFacing && splashState == splashStateOn) {
            preview.enableTorch(true)
            MainScope().launch {
                delay(500);
                preview.enableTorch(false)
            }
        }
    }

    companion object {
        /**
         * Portrait target size passed to both use cases.
         */
        private const val DEFAULT_WIDTH = 720
        private const val DEFAULT_HEIGHT = 1280
    }
}
