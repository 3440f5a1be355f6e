package lib.base.core.app.util.process

import android.app.Application

/** The process the app runs in. */
object ProcessUtils {
    fun getProcessName(): String = Application.getProcessName().orEmpty()
}
