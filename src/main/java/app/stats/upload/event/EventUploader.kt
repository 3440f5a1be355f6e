package app.stats.upload.event

import app.binding2.EventBroadcaster

object EventUploader {

    /** Hands [event] at once to the listeners that report events. */
    @JvmStatic
    fun tryInstantUpload(event: String) = EventBroadcaster.onEvent(event, emptyMap())
}
