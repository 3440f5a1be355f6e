package app.gallery.viewmodel

/** The photo picker's view model under the name its image loading extends. */
typealias GalleryViewModel = GalleryViewModel2
