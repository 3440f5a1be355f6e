package app.award.dialog

/** What the award dialog runs once its reward video is over: it closes (DismissRunnable). */
typealias AwardSettleTask = DismissRunnable
