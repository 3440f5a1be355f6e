package lib.ui.gallery

/** The picture viewer (its pages, current page, items and save folder) under the name its save button names. */
typealias GalleryActivity = viewer.pager.screen.MediaPagerActivity
