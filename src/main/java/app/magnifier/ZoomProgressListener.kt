/*
 * Turns a drag progress into a camera zoom value. On each progress change, it reads the current
 * ZoomState and multiplies progress by its maximum zoom ratio. It passes the product to the
 * fragment's camera control, mirrors it onto the view model's zoom slider, and logs the numbers.
 * The drag callbacks do nothing.
 */
package app.magnifier

import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import app.codec.StringDecoder
import app.util.log.AbLogger
import app.volume.ui.callback.ZoomDragCallback
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * 缩放变化监听 — 根据进度计算缩放值，向相机和滑杆更新。
 *
 * @param fragment 所属片段
 * @param zoomHolder 缩放状态数据
 */
class ZoomProgressListener(
    private val fragment: MagnifierFragment,
    private val zoomHolder: LiveData<ZoomState>?,
) : ZoomDragCallback {

    override fun onDragStart(x: Float, y: Float) {}

    override fun onDragMove(x: Float, y: Float) {}

    override fun onDragEnd(x: Float, y: Float) {}

    override fun onProgressChanged(progress: Float) {
        val zoomState = zoomHolder?.value
        // With a null holder or no state value yet, the change is dropped.
        if (zoomState != null) {
            val maxZoom = zoomState.maxZoomRatio
            // For example, progress 0.5 with a maxZoomRatio of 8 gives 4.0 here, and the slider
            // receives 4 after toInt truncates.
            fragment.cameraControl?.O000O000(progress * maxZoom)
            fragment.castViewModel().zoomSlider
                .setProgress((progress * maxZoom).toInt())
            AbLogger.log(oOOOOoOO.oooOOo0o(byteArrayOf(), 145) + progress * maxZoom
                + StringDecoder.decode(byteArrayOf(), 12)
                + progress
                + oOOOOoOO.oooOOo0o(byteArrayOf(), 68)
                + maxZoom)
        }
    }
}
