package app.remote.api.client.portrait

/** The answer of the portrait segmentation call: where the cut-out portrait is. */
class PortraitSegmentResult(val url: String? = null)
