package app.base.mvvm

/** What a page's view model tells its page: idle, an error, or a page to open ([UrlEvent]). */
abstract class ViewEvent
