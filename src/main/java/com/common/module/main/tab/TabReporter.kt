package com.common.module.main.tab

import android.content.Context
import com.app.util.log.LogUtil

/**
 * Notes each showing of a main tab: its type, and whether it was shown by the app rather than the user.
 */
object TabReporter {

    fun report(context: Context, type: Int, auto: Boolean) {
        LogUtil.log("TabReporter", "${context.javaClass.simpleName} tab=$type auto=$auto")
    }
}
