package app.ui.event

/** What [EventDispatcher] tells of an ad's events. */
interface AdListener<T> {
    fun onShow()
    fun onLoad()
    fun onRefresh()
    fun onClick()
    fun onSkip()
    fun onClose()
    fun onError(message: String)
}
