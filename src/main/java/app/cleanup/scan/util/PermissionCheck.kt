package app.cleanup.scan.util

import android.content.Context
import android.os.Build
import android.os.Environment

/** From Android 11 on, the junk scan reads the storage with the all-files access instead of the storage permission. */
object PermissionCheck {
    fun needsSpecialAccess(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun hasSpecialAccess(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()
}
