package app.cache.sync

/** The messenger app's document scan: the same scan as [DocumentTreeLoader]. */
typealias DocumentTreeSource = DocumentTreeLoader
