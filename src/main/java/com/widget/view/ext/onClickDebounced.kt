package com.widget.view.ext

import android.view.View
import app.core.ui.click.onClickDebounced as debounced

/** [app.core.ui.click.onClickDebounced] under the package some pages import it from. */
fun View.onClickDebounced(listener: (View) -> Unit) = debounced(listener)
