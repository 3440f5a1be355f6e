/*
 * Sets a debounced click listener through the route module's ViewClickUtils.
 */
package app.common.view.ext

import android.view.View

fun View.setOnClickDebounced(listener: (View) -> Unit) = app.route.ext.ViewClickUtils.setOnClickDebounced(this, listener)
