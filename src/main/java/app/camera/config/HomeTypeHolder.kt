package app.camera.config

import app.databinding.HomeType

/** The effect the user last chose on the camera home page. */
object HomeTypeHolder {
    var current: HomeType? = null
        private set

    fun setType(type: HomeType) {
        current = type
    }
}
