package app.remote.api.client.portrait

/** The body of the portrait segmentation call: the picture to cut the person out of. */
class PortraitSegmentRequest {
    private var image: String? = null

    fun setImage(image: String) {
        this.image = image
    }
}
