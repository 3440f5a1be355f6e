package app.media.core.net.response

/** The envelope of the swap gender call's answer ([net.jalvovia.request.RequestFactory]'s type). */
typealias CartoonResult = app.sdk.core.net.http.EventLogger<*>
