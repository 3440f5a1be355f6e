package app.data.core.model

/** The media item that a [app.callback.MediaInfo] was made from. */
typealias MediaExtra = app.data.model.MediaItem
