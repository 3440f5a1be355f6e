package media.event

/** A value handed to an observer that may carry content (a picked picture) or none. */
class ContentEvent(val content: Any?) {
    fun hasContent(): Boolean = content != null
}
