package common.util

import android.content.Context

/** [dp] dp in pixels on this context's screen. */
fun Context.dp2px(dp: Int): Int = app.common.util.ScreenUtils.dp2px(this, dp)
