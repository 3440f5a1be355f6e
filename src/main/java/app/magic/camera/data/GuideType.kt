package app.magic.camera.data

/** The magic camera's features that the guide dialog can point to, in the order the dialog numbers them. */
enum class GuideType(private val value: String) {
    CAMERA("camera"),
    BACKGROUND("background"),
    CUTOUT("cutout"),
    ENHANCE("enhance");

    fun getValue(): String = value
}
