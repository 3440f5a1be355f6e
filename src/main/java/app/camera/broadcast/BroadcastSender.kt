package app.camera.broadcast

/** The camera pages' local broadcasts; LaunchIntentAction names it and sends its intent through LocalBroadcastManager. */
object BroadcastSender
