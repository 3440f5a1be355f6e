package app.cleanup.tabs.action

import android.content.Context
import app.callback.ValueCallback2

/** An export that waits for the user's consent: what [ConfirmTabsAction] runs again once it is given. */
class ConfirmCaptures(
    val uploader: Uploader,
    val context: Context,
    val request: Uploader.UploadRequest,
    val callback: ValueCallback2<Boolean>
)
