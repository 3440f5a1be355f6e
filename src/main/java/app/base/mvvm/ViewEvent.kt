package app.base.mvvm

/** What a page's view model tells its page: idle, an error, or a page to open ([UrlEvent]). */
abstract class ViewEvent {
    /** Data for the page is being loaded. */
    object Loading : ViewEvent()

    /** Loading the page's data failed. */
    object Error : ViewEvent()

    /** The page's data has come. */
    class OnData<T>(val data: T) : ViewEvent()
}
