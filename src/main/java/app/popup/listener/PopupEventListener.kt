package app.popup.listener

/**
 * Callback pair for a popup being shown and dismissed.
 */
interface PopupEventListener {
    fun onShow()
    fun onDismiss()
}
