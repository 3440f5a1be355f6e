package app.lottery.callbacks

/** The dial page for the last red packet's dialog, which closes with [ReloadLambda]. */
class ReloadHolder(val owner: LotteryDialFragment)
