package app.gallery.viewmodel

/** The background editor's shared view model, which the editor holds as [GalleryViewModel]. */
typealias ChangeBgEditViewModel = GalleryViewModel
