package app.ad.core.api.image

/** The image-loading facade under this package's name: hands on to [app.image.loader.ImageLoader]. */
typealias ImageLoader = app.image.loader.ImageLoader
