/*
 * Hosts a camera preview screen that sends a TextureView's surface to a separately started render
 * thread and drives a CameraX-based controller. Each onResume builds a new RenderThread and
 * CameraXController, registers this fragment as their listener, and asks for permissions before a
 * CameraPreviewStarter takes over. onPause and onStop quit the render thread's looper, so a later
 * onResume must create a new thread. The shutter, flash, camera switch, zoom and gallery controls
 * are wired in countUsage. countUsage also raises usage counters stored in MMKV.
 */
package app.photo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.base.ui.page.fragment.ad.BaseAdFragment
import app.binding2.EventBroadcaster
import app.photo.module.camera.R
import app.photo.module.camera.databinding.PhotoFragmentCameraPreviewBinding
import app.render.shader.CameraController
import app.render.shader.CameraListener
import app.render.shader.CameraXController
import app.render.shader.ImageListener
import app.photo.module.camera.render.RenderObserver
import app.render.shader.ShaderRegistry
import app.render.shader.SurfaceListener
import app.render.gl.RenderThread
import app.ui.texture.SafeTextureView
import app.databinding.ImageSource
import app.photo.module.common.util.DebugLog
import app.camera.imageutil.PermissionRequester
import app.ui.view.ext.setOnClickDebounced
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.mmkv.MMKV

/**
 * Registered under this route so it can be opened by path. Together with the implemented listener
 * interfaces, this lets the camera, image, surface and render components call back into this
 * fragment.
 */
@Route(path = "/photo/camera")
class CameraPreviewFragment : BaseAdFragment(), SurfaceListener, ImageListener, CameraListener,
    RenderObserver {
    lateinit var cameraStatus: SafeTextureView
    /**
     * Replaced with a fresh instance on every onResume. The object itself is the lock used when
     * starting it and when quitting its looper.
     */
    lateinit var cameraThread: RenderThread
    /**
     * Assigned in onResume before any button handler or updateFlashIcon can use it, since reading
     * a lateinit property earlier throws.
     */
    lateinit var cameraManager: CameraController
    /**
     * Shared registry instance whose delegate points at this fragment only between onResume and
     * onPause.
     */
    lateinit var cameraController: ShaderRegistry
    /**
     * Default MMKV instance that holds the counters countUsage increments.
     */
    val settingsStore = MMKV.defaultMMKV()

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Inflates without attaching to the parent, so the base fragment decides where the root view
     * goes.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return PhotoFragmentCameraPreviewBinding.inflate(inflater, group, false)
    }

    /**
     * Only a splashState of exactly 1 shows the open icon; any other value shows the closed one.
     */
    fun updateFlashIcon () {
        if (cameraManager.splashState == 1)
            binding<PhotoFragmentCameraPreviewBinding>().flashButton.setBackgroundResource(
                R.drawable.photo_icon_sg_open
            )
        else
            binding<PhotoFragmentCameraPreviewBinding>().flashButton.setBackgroundResource(
                R.drawable.photo_icon_sg_close
            )
    }

    /**
     * Forwards TextureView surface events to the render thread's handler. Message 1 carries the
     * new texture and message 3 announces its destruction. Size changes go straight to
     * setViewSize.
     */
    val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            val handler = cameraThread.handler
            val msg = handler.obtainMessage(
                1, texture,
            )
            handler.sendMessage(msg)
            // Called right after posting, from the main thread, so the size may be set before the
            // render thread handles message 1.
            cameraThread.setViewSize(width, height)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            cameraThread.setViewSize(width, height)
        }

        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            val handler = cameraThread.handler
            val msg = handler.obtainMessage(
                3,
            )
            handler.sendMessage(msg)
            DebugLog.get().log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 70)
            )
            // Returning true lets the TextureView release the SurfaceTexture itself, so no
            // rendering may target it after this callback.
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        DebugLog.get().log(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 41)
        )
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        DebugLog.get().log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 120)
        )
        // Called before the delegate is cleared and the looper quits, so the camera controller
        // acts while the render thread can still take messages.
        cameraManager.selectCamera()
        // Unhooks this fragment so the registry does not call back into it while paused; onResume
        // sets it again at the end.
        cameraController.delegate = null
        // onResume starts a new render thread: end this one
        synchronized(cameraThread) {
            // awaitLooper may return null, in which case nothing is quit. quitSafely still handles
            // messages already due and drops delayed ones.
            cameraThread.awaitLooper()?.quitSafely()
        }
    }

    override fun onResume() {
        super.onResume()
        EventBroadcaster.broadcast(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 236)
        )
        DebugLog.get().log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 183)
        )
        ImageSource.dispatch(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 130)
        )
        // The order here matters: the registry and render thread exist before the controller and
        // listeners are set up, and the delegate is attached last, after the UI state is restored.
        cameraController = ShaderRegistry.instance
        cameraThread = RenderThread(requireContext()).apply {
            // Start the render thread only once
            synchronized(this) {
                if (!running) {
                    start()
                    running = true
                }
            }
        }
        val executor = ContextCompat.getMainExecutor(requireContext())
        // The main executor makes the controller deliver its work on the UI thread.
        val controller = CameraXController(this, executor)
        cameraManager = controller
        controller.setSurfaceListener(this@CameraPreviewFragment)
        cameraManager.setCameraListener(this@CameraPreviewFragment)
        cameraManager.setImageListener(this@CameraPreviewFragment)
        cameraManager.setFrontFacing(true)
        // Preview start is handed to CameraPreviewStarter, which receives this fragment, once the
        // permission request reports back.
        PermissionRequester.request(
            this,
            arrayOf(),
            onPermission = CameraPreviewStarter(this),
        )
        updateFlashIcon()
        // Re-enables the shutter, which a capture tap disables.
        binding<PhotoFragmentCameraPreviewBinding>().shutterButton.isEnabled = true
        cameraController.delegate = this
    }

    override fun onStop() {
        super.onStop()
        DebugLog.get().log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 208)
        )
        // Repeats onPause's looper shutdown under the same lock for the case where the fragment
        // stops.
        synchronized(cameraThread) {
            cameraThread.awaitLooper()?.quitSafely()
        }
    }

    override fun onCameraReady() {
    }

    /**
     * Adds one to a total counter and to a counter for the current ImageSource type, then sets the
     * title and wires every control. Each decode defaults to 1, so a missing key is stored as 2 on
     * its first pass: decodeInt returns 1, plus 1 gives 2.
     */
    @SuppressLint("RestrictedApi")
    override fun countUsage() {
        val count = settingsStore.decodeInt(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 162), 1
        ) + 1
        settingsStore.encode(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 61), count
        )
        // Each of the four listed source types has its own key pair; any other value changes no
        // per-type counter.
        when (ImageSource.type) {
            ImageSource.SourceType.EXTERNAL -> {
                val extCount = settingsStore.decodeInt(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 104), 1
                ) + 1
                settingsStore.encode(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 228), extCount
                )
            }
            ImageSource.SourceType.FACE -> {
                val faceCount = settingsStore.decodeInt(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 44), 1
                ) + 1
                settingsStore.encode(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 246), faceCount
                )
            }
            ImageSource.SourceType.FRAME -> {
                val frameCount = settingsStore.decodeInt(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 155), 1
                ) + 1
                settingsStore.encode(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 102), frameCount
                )
            }
            ImageSource.SourceType.OTHER -> {
                val otherCount = settingsStore.decodeInt(
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 213), 1
                ) + 1
                settingsStore.encode(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172), otherCount
                )
            }
        }
        binding<PhotoFragmentCameraPreviewBinding>().titleText.text = ImageSource.type.label
        binding<PhotoFragmentCameraPreviewBinding>().closeButton.setOnClickDebounced {
            EventBroadcaster.broadcast(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 43)
            )
            ImageSource.dispatch(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 186)
            )
            // Uses activity?. so nothing happens if the fragment is no longer attached.
            activity?.finish()
        }
        binding<PhotoFragmentCameraPreviewBinding>().flashButton.setOnClickDebounced {
            EventBroadcaster.broadcast(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 132)
            )
            // The returned flag is only logged. The icon is then read back from splashState
            // through updateFlashIcon.
            val flag = cameraManager.startSplash()
            DebugLog.get().log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 66) + flag
            )
            updateFlashIcon()
        }
        binding<PhotoFragmentCameraPreviewBinding>().switchButton.setOnClickDebounced {
            EventBroadcaster.broadcast(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 243)
            )
            // Re-enables the shutter before switching, so a capture left pending on the previous
            // camera does not keep it disabled.
            binding<PhotoFragmentCameraPreviewBinding>().shutterButton.isEnabled = true
            cameraManager.toggleCamera()
        }
        binding<PhotoFragmentCameraPreviewBinding>().galleryButton.setOnClickDebounced {
            EventBroadcaster.broadcast(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 74)
            )
            // The gallery path goes through its own permission request, with LoginOrToastHandler
            // as the callback.
            PermissionRequester.request(
                this,
                arrayOf(),
                onPermission = LoginOrToastHandler,
            )
        }
        binding<PhotoFragmentCameraPreviewBinding>().shutterButton.setOnClickDebounced {
            EventBroadcaster.broadcast(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 143)
            )
            // Disabled until onResume or a camera switch enables it again, so repeated taps do not
            // queue several captures.
            binding<PhotoFragmentCameraPreviewBinding>().shutterButton.isEnabled = false
            DebugLog.get().log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 75)
                        + cameraManager.isFrontFacing
            )
            cameraManager.flashSplash()
            val thread = cameraThread
            // The capture flag is written under stateLock before message 4 is sent, so the render
            // thread sees the request when it handles that message.
            synchronized(thread.stateLock) {
                thread.renderState.captureRequested = true
            }
            thread.handler.sendEmptyMessage(4)
        }
        // Uses a plain click listener, unlike the debounced buttons above. Hiding uses INVISIBLE,
        // so the bar keeps its layout space, and a GONE bar counts as hidden and becomes VISIBLE.
        binding<PhotoFragmentCameraPreviewBinding>().toggleZoomButton.setOnClickListener {
            EventBroadcaster.broadcast(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 161)
            )
            val seekBar = binding<PhotoFragmentCameraPreviewBinding>().zoomSeekBar
            if (seekBar.visibility == View.VISIBLE) {
                seekBar.visibility = View.INVISIBLE
            } else {
                seekBar.visibility = View.VISIBLE
            }
        }
        binding<PhotoFragmentCameraPreviewBinding>().zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Divides progress by 100, so progress 50 gives 0.5 and progress 150 gives 1.5.
                // The same value goes to both zoomLevel and zoomScale of the registry's program.
                val value = progress / 100f
                cameraController.program.zoomLevel = value
                cameraController.program.zoomScale = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // nothing
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
