package app.screen.config

import adconfig.PathSegments

/** The config a routed page is made for: its ad slot's path and the source that asked for the page. */
class Config(private val segments: PathSegments, val source: Source) {
    fun pathSegments(): PathSegments = segments

    /** Where the page was asked from; [hasFlag] says whether it brought the page's required params. */
    class Source(private val flag: Boolean) {
        fun hasFlag(): Boolean = flag
    }
}
