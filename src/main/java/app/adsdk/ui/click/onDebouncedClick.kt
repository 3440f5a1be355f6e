package app.adsdk.ui.click

import android.view.View
import app.route.ext.ViewClickUtils

/** Runs [action] when [view] is clicked, ignoring clicks that follow too quickly. */
fun onDebouncedClick(view: View, action: () -> Unit) = ViewClickUtils.setOnClickDebounced(view) { action() }
