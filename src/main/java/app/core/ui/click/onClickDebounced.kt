package app.core.ui.click

import android.view.View
import app.route.ext.setOnClickDebounced

/** Runs [listener] on a click, ignoring the clicks that follow it too closely. */
fun View.onClickDebounced(listener: (View) -> Unit) = setOnClickDebounced(listener)
