package app.magnifier

/** The magnifier's pinch-zoom callback, under the name the page creates it by. */
typealias PreviewZoomCallback = ZoomProgressListener
