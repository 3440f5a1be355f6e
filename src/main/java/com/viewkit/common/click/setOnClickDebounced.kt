package com.viewkit.common.click

import android.view.View

/** The debounced click of [app.route.ext], under this package's name. */
fun View.setOnClickDebounced(listener: (View) -> Unit) = app.route.ext.ViewClickUtils.setOnClickDebounced(this, listener)
