package app.scratch.core.common.dialog

/** Offers a card's gold several times over: the common module's [com.app.module.common.dialog.RewardTimesDialog]. */
typealias ChanceRewardDialog = com.app.module.common.dialog.RewardTimesDialog
