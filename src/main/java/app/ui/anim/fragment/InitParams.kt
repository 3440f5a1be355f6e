package app.ui.anim.fragment

import android.net.Uri
import app.log.AbLogger
import io.reactivex.rxjava3.functions.Consumer

/** What the scene hands its deep-link handler: a link that no app opened is only logged. */
object InitParams {
    val appContext: Consumer<Uri> = Consumer { uri -> AbLogger.log("scene link not opened: $uri") }
}
