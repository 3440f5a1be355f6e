package app.sdk.ads.core.model

/** Hears what a shown plaque ad does. */
interface AdEventListener {
    fun onClose()
    fun onShow()
    fun onClick()
    fun onSkip()
}
