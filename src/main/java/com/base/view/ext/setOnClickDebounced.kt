package com.base.view.ext

import android.view.View

/** The debounced click under the package the background editor imports it from. */
fun View.setOnClickDebounced(listener: (View) -> Unit) = app.route.ext.ViewClickUtils.setOnClickDebounced(this, listener)
