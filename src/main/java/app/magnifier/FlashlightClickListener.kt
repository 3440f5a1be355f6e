/*
 * Turns the torch and the flash button icon on or off on each click, using host.flashOn as the
 * remembered torch state. host.initialized, which the camera toggle sets for the front camera,
 * forces the torch off.
 */
package app.magnifier

import android.view.View
import app.R

/**
 * 闪光灯按钮点击监听器。
 *
 * 该监听器用于处理放大镜功能中闪光灯按钮的点击事件，根据当前的摄像头选择和闪光灯状态，
 * 动态切换闪光灯的开关，并更新按钮的背景图标。
 *
 * @param host 放大镜功能的 Fragment 实例。
 *
 */
internal class FlashlightClickListener(private val host: MagnifierFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val binding = host.binding
        when {
            // While initialized is set, the torch is always turned off and flashOn keeps its
            // value.
            host.initialized -> {
                //手电筒关闭
                binding.btnFlash.background = host.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
                host.cameraControl?.enableTorch(false)
            }
            // For example, with the back camera and flashOn false, the torch turns on and flashOn
            // becomes true, so the next click takes the else branch.
            !host.flashOn -> {
                binding.btnFlash.background = host.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_sel)
                host.cameraControl?.enableTorch(true)
                host.flashOn = true
            }
            else -> {
                //手电筒不开
                binding.btnFlash.background = host.resources.getDrawable(R.drawable.ic_magnifier_shooting_flashlight_not)
                host.cameraControl?.enableTorch(false)
                host.flashOn = false
            }
        }
    }
}
