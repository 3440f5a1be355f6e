package app.cleanup.ui2

import app.callback.MediaInfo
import kotlin.jvm.functions.Function1

object ResetStateTask : Function1<MediaInfo, Unit> {
    override fun invoke(p1: MediaInfo) {}
}
