package app.camera.tabs

import androidx.appcompat.app.ActionBar

/** Shows or hides the action bar's title (the camera home page's bar draws its own). */
fun ActionBar.o0OOOO00(show: Boolean) = setDisplayShowTitleEnabled(show)
