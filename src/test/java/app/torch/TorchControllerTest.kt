package app.torch

import android.hardware.camera2.CameraManager
import common.text.TextDecoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class TorchControllerTest {

    // Switching on looks the camera service up by a hidden name, which finds none: it stops there. With the service
    // at hand (as the tools page sets it), switching off turns the camera's torch off through setTorchMode.
    @Test
    fun switchesTheTorchOffThroughTheCameraService() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
        val camera = TextDecoder.decode(byteArrayOf(), 248)
        shadowOf(manager).addCamera(camera, ShadowCameraCharacteristics.newCameraCharacteristics())
        manager.setTorchMode(camera, true)

        assertThrows(NullPointerException::class.java) { TorchController.enableTorch() }

        TorchController.cameraManager = manager
        TorchController.torchOn = true
        TorchController.disableTorch()
        assertFalse(shadowOf(manager).getTorchMode(camera))
        assertFalse(TorchController.torchOn)
    }
}
