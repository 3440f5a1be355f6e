package base.util.ui.display

import android.content.Context

/** [value] dp in pixels on [context]'s screen. */
fun dp(context: Context, value: Int): Int = app.common.util.ScreenUtils.dp2px(context, value)
