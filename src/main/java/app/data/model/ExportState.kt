package app.data.model

/**
 * How a media file's removal from the MediaStore ended: removed outright, or the user must first allow it
 * (Android 10+ asks through an intent). Callers name the two outcomes in three ways; the others hand on to these.
 */
enum class ExportState {
    AllOK,
    IntentRequired;

    companion object {
        @JvmField val SUCCESS = AllOK
        @JvmField val FAILED = IntentRequired
        @JvmField val Agreed = AllOK
        @JvmField val Disagreed = IntentRequired
    }
}
