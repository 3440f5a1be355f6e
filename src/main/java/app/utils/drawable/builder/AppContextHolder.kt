package app.utils.drawable.builder

/** The drawable builder's application holder: the app's own ([app.cache.util.AppContextHolder]). */
typealias AppContextHolder = app.cache.util.AppContextHolder
