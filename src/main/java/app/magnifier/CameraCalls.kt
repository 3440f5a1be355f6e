package app.magnifier

import androidx.camera.core.CameraControl
import androidx.camera.core.ZoomState

// CameraX's zoom calls under the renamed names the magnifier's listeners call
internal fun ZoomState.oOOOOoOO() = maxZoomRatio

internal fun CameraControl.O000O000(ratio: Number) = setZoomRatio(ratio.toFloat())
