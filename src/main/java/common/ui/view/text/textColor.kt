package common.ui.view.text

import android.widget.TextView

/** The text's colour. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
