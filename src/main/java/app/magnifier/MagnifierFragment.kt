/*
 * Runs a camera magnifier page: it asks for the camera permissions, binds a CameraX preview,
 * still-capture and analysis pipeline to the fragment's lifecycle, and wires the page's controls
 * to listener objects that read and change this fragment's fields. initViews builds imageAnalysis
 * and either starts the camera or asks for permissions. onRequestPermissionsResult and every
 * onResume start the camera again, and onPause and onStop unbind it. startCamera fills the camera
 * fields only inside the provider callback, so they stay null until that callback has run. A
 * picked gallery image has its path handed to another page through DataHolder.
 */
package app.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.R
import app.common.base.BaseFragment
import ui.widget.ToastUtils
import app.core.data.DataHolder
import app.core.event.EventTracker
import app.core.prefs.SpUtils
import app.databinding.MagnifierFragmentBinding
import app.tools.camera.CameraConstants
import app.tools.camera.FileUtils
import app.tools.camera.gesture.PreviewTouchListener
import app.tools.viewmodel.MagnifierViewModel
import app.tools.viewmodel.MagnifierViewModelFactory

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : BaseFragment<MagnifierFragmentBinding>() {

    /**
     * This is lazy because requireContext throws while the fragment is detached, so the first read
     * must happen after attach.
     */
    val mainExecutorLazy = lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * onActivityResult handles a result only when its request code equals this value.
     */
    var pickImageRequestCode = 2
    var autoRotate = 0
    /**
     * This tag is used when logging camera binding failures in startCamera.
     */
    val logTag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 57)
    var hasCameraPermission = false
    var isFlashlightOn = false
    internal var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * This starts as 1, which is CameraSelector.LENS_FACING_BACK. flashMode() sets it to the front
     * (0) or back (1) value.
     */
    var lensFacing = 1
    var aspectRatio = AspectRatio.RATIO_16_9

    override fun initViews() {
        // Without every required permission, the request code 101 sends the result to
        // onRequestPermissionsResult, which starts the camera there instead.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(requireActivity(), CameraConstants.REQUIRED_PERMISSIONS, 101)
        } else {
            startCamera()
        }

        binding.tipText.setOnClickListener(FragmentFinishListener(this))
        binding.overlayView.setOnClickListener(CameraCaptureListener(this))
        binding.permissionToggle.setOnClickListener(PermissionToggleListener(this))
        binding.galleryButton.setOnClickListener(GalleryPickListener(this))
        binding.brightnessView.setOnProgressCallback(BrightnessListener(this))
        binding.zoomView.setOnProgressCallback(FailureCallback(this))
        binding.flashlightButton.setOnClickListener(FlashlightClickListener(this))

        // This runs after startCamera, but the provider callback is posted to the main executor,
        // so imageAnalysis is set before it is bound. The target is 720x1280 for the default 16:9
        // ratio and 720x960 for 4:3.
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(720, if (aspectRatio == AspectRatio.RATIO_4_3) 960 else 1280))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        // Settings.System.getInt throws when the setting is missing, and this path then falls back
        // to 0.
        autoRotate = try {
            Settings.System.getInt(
                requireActivity().contentResolver,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 185)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // The tip shows while the stored flag is false, which is also the default when the flag
        // was never saved.
        if (!SpUtils.getBoolean(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 154), false)) {
            binding.tipText.visibility = View.VISIBLE
        } else {
            binding.tipText.visibility = View.GONE
        }
        outputFile = FileUtils.getOutputDirectory(requireContext())
    }


    @SuppressLint("WrongConstant", "RestrictedApi")
    fun startCamera() {
        // onPause shuts this executor down, so each start makes a new one.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            Runnable {
                cameraProvider = cameraProviderFuture.get()
                preview = Preview.Builder()
                    .build()
                preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
                imageCapture = ImageCapture.Builder()
                    .setTargetAspectRatio(aspectRatio)
                    .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build()
                // A new listener is created and enabled on every start. It keeps the capture
                // rotation in step with how the device is held even when the screen rotation is
                // locked.
                object : OrientationEventListener(requireContext()) {
                    override fun onOrientationChanged(degree: Int) {
                        // Map the device orientation in degrees to a display rotation
                        val direction = if (degree in 45..134) {
                            Surface.ROTATION_270
                        } else if (degree in 135..224) {
                            Surface.ROTATION_180
                        } else if (degree in 225..314) {
                            Surface.ROTATION_90
                        } else {
                            Surface.ROTATION_0
                        }
                        imageCapture!!.setTargetRotation(direction)
                    }
                }.enable()

                try {
                    // Unbinding first frees any use cases left from an earlier start, so binding
                    // the same three again does not conflict.
                    cameraProvider?.unbindAll()

                    camera =
                        cameraProvider?.bindToLifecycle(
                            this,
                            cameraSelector,
                            preview,
                            imageCapture,
                            imageAnalysis
                        )

                    // A null camera throws here and is caught below with any binding error. The
                    // zoom listener is then left unset.
                    cameraInfo = camera!!.cameraInfo
                    cameraControl = camera!!.cameraControl
                    val zoomState = cameraInfo?.zoomState
                    val simpleGestureListener = PreviewTouchListener(requireContext())
                    // The gesture callback gets the zoom state captured at bind time. Each rebind
                    // replaces it.
                    simpleGestureListener.callback = PreviewZoomCallback(this, zoomState)
                    binding.previewView.setOnTouchListener(simpleGestureListener)

                } catch (exc: Exception) {

                    Log.e(logTag, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 70), exc)
                }
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    fun hasPermissions(): Boolean {
        // This stops at the first permission not granted. An empty permission list counts as
        // granted.
        for (permission in CameraConstants.REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled picks, other request codes and null intents are ignored.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && intent != null) {
            val cr = requireActivity().contentResolver
            val projection = arrayOf<String>()
            val cursor = cr.query(intent.data!!, projection, null, null, null)
            cursor?.moveToFirst()
            val path = cursor!!.getString(cursor.getColumnIndex(projection[0]))
            cursor.close()
            val dataHolder = DataHolder.instance!!
            // The pick is stored as the value 2 together with the image path. The route built next
            // then reads them from the shared holder.
            dataHolder.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 23), 2)
            dataHolder.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 174), path)
            ARouter.getInstance()
                .build(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 2)
                )
                .navigation()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The grant array is not read. hasPermissions is checked again, and a refusal shows a
        // toast and closes the whole activity.
        if (requestCode == 101) {
            if (hasPermissions()) {
                startCamera()
            } else {
                ToastUtils.show(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 13))
                requireActivity().finish()
            }
        }
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    override fun onResume() {
        EventTracker.onEvent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 160))
        // This rebinds on every resume, including the first one before permission is granted,
        // because initViews may already have started the camera.
        startCamera()
        super.onResume()
    }

    override fun onPause() {
        EventTracker.onEvent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 189))
        // Unbinding releases the camera while the page is not in the foreground. onResume binds it
        // again.
        cameraProvider?.unbindAll()
        binding.overlayView.postInvalidate()
        cameraExecutor?.shutdown()
        super.onPause()
    }

    override fun onStop() {
        EventTracker.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 152))
        // Unbinding is repeated here for the stop path. For a provider with nothing bound, the
        // call is a no-op.
        cameraProvider?.unbindAll()
        binding.overlayView.postInvalidate()
        super.onStop()
    }

    override fun createViewModel(): MagnifierViewModel {
        // The ViewModel is scoped to this fragment's own store, so it lives and clears with the
        // fragment and is not shared with the activity.
        return ViewModelProvider(viewModelStore, MagnifierViewModelFactory()).get(MagnifierViewModel::class.java)
    }

    /**
     * This changes only the field. The new lens takes effect at the next startCamera.
     */
    fun setCameraSelector(cameraSelector: CameraSelector) {
        this@MagnifierFragment.cameraSelector = cameraSelector
    }
    /**
     * These are set by the startCamera callback and read by the listeners. Each stays null until
     * the first bind succeeds.
     */
    var imageAnalysis: ImageAnalysis? = null
    var preview: Preview? = null

    var imageCapture: ImageCapture? = null

    var cameraProvider: ProcessCameraProvider? = null

    var camera: Camera? = null

    var cameraInfo: CameraInfo? = null

    var cameraControl: CameraControl? = null

    /**
     * This holds the output directory from FileUtils, set at the end of initViews.
     */
    var outputFile: File? = null

    var cameraExecutor: ExecutorService? = null

    // The state the page's listeners keep: the brightness bar's value, the front camera chosen, the torch on
    var brightness = 0
    var initialized = false
    var flashOn = false

    /** The lens in use, as the capture listener reads it (front: 0, mirrored). */
    val flashMode get() = lensFacing

    /** Follows the camera switch: the lens of the chosen side, then the camera bound again. */
    fun flashMode() {
        // Only lensFacing changes here. The bind still uses the cameraSelector field, which
        // setCameraSelector sets.
        lensFacing = if (initialized) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        startCamera()
    }

    /** The page's views, as the zoom and save listeners read them. */
    fun castViewModel() = binding
}
