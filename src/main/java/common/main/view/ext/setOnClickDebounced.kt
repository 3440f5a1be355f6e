package common.main.view.ext

import android.view.View

/** [app.route.ext.setOnClickDebounced] under the name this package's callers import. */
fun View.setOnClickDebounced(listener: (View) -> Unit) = app.route.ext.ViewClickUtils.setOnClickDebounced(this, listener)
