package app.award.dialog

/** The award dialog's countdown ticks (CountdownTextAction). */
typealias CountdownObserver = CountdownTextAction
