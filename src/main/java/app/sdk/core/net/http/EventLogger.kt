package app.sdk.core.net.http

/** The envelope the app's JSON API answers in, around its data model; no caller reads its fields yet. */
class EventLogger<T>
