package app.camera.tabs

import app.databinding.ImageSource
import app.databinding.ImageType

/** Sets the current picture type ([ImageSource.type]) under the setter name the tab actions call. */
fun ImageSource.setType(type: ImageType) {
    this.type = type
}
