package ext.ui.view.text

import android.widget.TextView

/** Sets the text colour; 0 (no colour given) keeps the current one. */
fun TextView.applyTextColor(color: Int) {
    if (color != 0) setTextColor(color)
}
