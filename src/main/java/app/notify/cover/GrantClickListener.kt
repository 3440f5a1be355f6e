package app.notify.cover

import android.content.Intent
import android.provider.Settings
import android.view.View

/** Opens the system's notification-access settings, where the user grants the permission, and closes the dialog. */
internal class GrantClickListener(private val fragment: NotifyPermissionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        fragment.dismissAllowingStateLoss()
    }
}
