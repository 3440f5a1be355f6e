package app.model

/** A scene card's layout under the name the WeChat speed-up scene uses. */
typealias NotificationStyle = app.model6.CardType
