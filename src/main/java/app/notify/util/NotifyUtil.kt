package app.notify.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotifyUtil {
    /** Whether the user has given this app notification access (its listener may read the notifications). */
    fun isNotifyEnabled(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
