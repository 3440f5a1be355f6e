package app.data.model

/** How moving a media item to the recycle bin went: done, or waiting for the user to let its original be deleted. */
enum class ExportState {
    AllOK,
    IntentRequired;

    companion object {
        // the same two outcomes under the names the uploader and the preview page read
        val Agreed = AllOK
        val SUCCESS = AllOK
        val Disagreed = IntentRequired
        val FAILED = IntentRequired
    }
}
