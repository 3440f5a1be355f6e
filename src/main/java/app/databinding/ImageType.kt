package app.databinding

/** Where a picked or made picture comes from: the camera, a picture, the gallery, audio, or a compression. */
enum class ImageType {
    CAMERA,
    PICTURE,
    SELECT_IMAGE,
    SELECT_AUDIO,
    NONE,
    COMPRESS;

    /** The four magic-camera modes (the result page numbers them by ordinal) and the type before one is chosen. */
    companion object {
        @JvmField val TYPE_0 = CAMERA
        @JvmField val TYPE_1 = PICTURE
        @JvmField val TYPE_2 = SELECT_IMAGE
        @JvmField val TYPE_3 = SELECT_AUDIO
        @JvmField val DEFAULT = NONE
    }

    val label: String get() = name

    /** The title the photo pages show for the type. */
    val title: String get() = label
}
