package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.update.WidgetScheduler

/** Takes the taps on the speed widget's two buttons: both bring its updates back and refresh it now. */
class AppActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        when (intent?.action) {
            restoreAction, restartAction -> {
                WidgetScheduler.schedulingEnabled = true
                WidgetScheduler.scheduleUpdate(context, 0)
            }
        }
    }

    companion object {
        const val restoreAction = "app.receiver.AppActionReceiver.RESTORE"
        const val restartAction = "app.receiver.AppActionReceiver.RESTART"
    }
}
