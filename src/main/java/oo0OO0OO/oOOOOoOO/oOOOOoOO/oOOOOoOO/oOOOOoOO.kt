package oo0OO0OO.oOOOOoOO.oOOOOoOO.oOOOOoOO

import android.content.Context
import app.common.util.ScreenUtils

/** The size helpers under the renamed library name the callers use. */
object oOOOOoOO {
    /** dp to px */
    @JvmStatic
    fun O000O000(context: Context, dp: Int): Int = ScreenUtils.dp2px(context, dp)
}
