package com.base.popup

/** A screen that shows or hides its pop-up as the pop-up's ad asks. */
interface PopupVisibleHost {
    fun setPopupVisible(visible: Boolean)
}
