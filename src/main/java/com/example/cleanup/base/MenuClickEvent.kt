package com.example.cleanup.base

/** Posted on the app's event bus when a menu entry of the given type is clicked and drops its badge. */
data class MenuClickEvent(val type: Int, val data: Any?)
