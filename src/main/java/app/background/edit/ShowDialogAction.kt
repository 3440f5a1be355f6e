package app.background.edit

/** The editor's photo button under the name the editor gives it: it opens the photo picker. */
typealias ShowDialogAction = OpenBgPickerAction
