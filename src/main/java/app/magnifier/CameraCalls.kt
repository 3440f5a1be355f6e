package app.magnifier

import androidx.camera.core.CameraControl

// CameraX's zoom call under the renamed name the magnifier's listeners call (the progress as a float ratio)
internal fun CameraControl.O000O000(ratio: Number) = setZoomRatio(ratio.toFloat())
