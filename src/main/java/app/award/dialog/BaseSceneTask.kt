package app.award.dialog

/** A reward dialog of any binding, as its click listeners take it. */
typealias BaseSceneTask = BaseDialogFragment<*>
