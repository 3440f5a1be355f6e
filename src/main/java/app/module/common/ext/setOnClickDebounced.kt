package app.module.common.ext

import android.view.View

/** A click listener that ignores repeated taps, under the name this package's callers use. */
fun View.setOnClickDebounced(listener: (View) -> Unit) = app.route.ext.ViewClickUtils.setOnClickDebounced(this, listener)
