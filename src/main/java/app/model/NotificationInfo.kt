package app.model

/** A scene's card texts under the name the WeChat speed-up scene uses. */
typealias NotificationInfo = app.model6.Notification2
