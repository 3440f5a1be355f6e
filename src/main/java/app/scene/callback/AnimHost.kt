package app.scene.callback

/** What an [AnimCallback] is set up for. */
interface AnimHost
