package common.sdk.ad.data.model.session.state

/** The ad session's state under the SDK's package name: [app.session.model.SessionStatus]. */
typealias SessionStatus = app.session.model.SessionStatus
