package app.base.model

/** The award mode that an answer led to, as the phrase page's view model logs it. */
typealias ProgressCue = app.main.core.award.dialog.Mode
