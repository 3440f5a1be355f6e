package app.databinding

/** Where a picked or made picture comes from: the camera, a picture, the gallery, audio, or a compression. */
enum class ImageType {
    NONE,
    CAMERA,
    PICTURE,
    SELECT_IMAGE,
    SELECT_AUDIO,
    COMPRESS;

    val label: String get() = name

    /** The title the photo pages show for the type. */
    val title: String get() = label
}
