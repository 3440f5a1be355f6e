package app.magnifier

import android.view.View
import androidx.camera.core.CameraSelector

/**
 * 前后摄像头切换监听器。
 *
 * 当用户点击切换按钮时，此监听器会根据当前摄像头选择器的状态执行相应的逻辑：
 * - 如果当前摄像头为后置摄像头，则切换到前置摄像头，并将 `initialized` 置为 true。
 * - 如果当前摄像头为前置摄像头，则切换到后置摄像头，并将 `initialized` 置为 false。
 * - 最后调用 `flashMode()` 方法。
 *
 * @param host 放大镜功能的 Fragment 实例。
 *
 */
internal class PermissionToggleListener(private val host: MagnifierFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (host.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            host.setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA)
            host.initialized = true
        } else {
            host.setCameraSelector(CameraSelector.DEFAULT_BACK_CAMERA)
            host.initialized = false
        }
        host.flashMode()
    }
}
