/*
 * Mutable holder for a popup's visibility, anchor, offsets, alpha and focus.
 */
package app.popup.state

import android.view.View

class PopupState {
    var visible = false
    var anchorView: View? = null
    var offsetX = 0
    var offsetY = 0
    var alpha = 0xFF
    var focusable = true
}
