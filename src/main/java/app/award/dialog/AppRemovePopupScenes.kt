package app.award.dialog

/** The gift dialog's banner listener (ActionStateFunction). */
typealias AppRemovePopupScenes = ActionStateFunction
