package app.cleanup.tabs.type

/** The kinds of file a media clean page lists. */
enum class MediaType {
    IMAGE,
    VIDEO,
    DOCUMENT
}
