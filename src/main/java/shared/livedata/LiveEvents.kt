package shared.livedata

object LiveEvents {
    /** A value handed on through LiveData as an event. */
    class Event<T>(val content: T)
}
