/*
 * When invoked, sends a local broadcast whose action is a decoded string, using the application
 * context from the app component; the clicked view is ignored.
 */
package app.camera.tabs

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.di.holder.AppComponentHolder
import app.camera.broadcast.BroadcastSender
import app.decoder.StringDecoder

class LaunchIntentAction : Function1<View, Unit> {
override fun invoke(view: View) {
    val broadcastSender = BroadcastSender
    val appComponent = AppComponentHolder.baseAppComponent
    LocalBroadcastManager.getInstance(appComponent.appContext())
        .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 152)))
}
}
