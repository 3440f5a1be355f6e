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
}
