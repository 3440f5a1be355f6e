package app.ui.event

/** What a shown ad reports back to the banner loader. */
abstract class NetworkCheckHolder {
    abstract fun onShow()
    abstract fun onDismiss()
    abstract fun onReward()
    abstract fun onClick()
    abstract fun onClose()
    abstract fun onError(error: String)
    abstract fun onLoad()
}
