package app.tools.camera

import android.Manifest

object CameraConstants {
    /** What the camera pages ask for before they open the camera. */
    val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
}
