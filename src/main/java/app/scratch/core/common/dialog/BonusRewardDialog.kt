package app.scratch.core.common.dialog

/** The bonus gold of a card, shown and taken as [RewardDialog] does. */
typealias BonusRewardDialog = RewardDialog
