/*
 * Callback that accepts a MediaInfo and ignores it.
 */
package app.cleanup.ui2

import app.callback.MediaInfo

object ResetStateTask : Function1<MediaInfo, Unit> {
    override fun invoke(p1: MediaInfo) {}
}
