package app.junk.detail.ui

/** A click on a row's check box. */
typealias CleanClickListener = SceneSelectListener
