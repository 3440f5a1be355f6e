package app.award.dialog

/** What the award dialog runs once its reward video has granted the reward: the gold view counts the amount again (GoldNumRunnable). */
typealias AwardGrantTask = GoldNumRunnable
