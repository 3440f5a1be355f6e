package app.scratch.core.common.wallet.data.local

/** The user's gold and the day's reward room: the app's [app.chart.scale.ZoomController]. */
typealias GoldStore = app.chart.scale.ZoomController
