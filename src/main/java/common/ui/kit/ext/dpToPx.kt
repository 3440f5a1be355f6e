package common.ui.kit.ext

import android.content.Context
import app.util.dpToPx as appDpToPx

/** dp to px, under the package the gift dialog imports it from. */
fun Context.dpToPx(dp: Int): Int = appDpToPx(dp)
