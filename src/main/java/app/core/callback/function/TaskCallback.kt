package app.core.callback.function

import app.callback.TriCallback

/** A progress callback that takes its three values untyped. */
typealias TaskCallback = TriCallback<Any?, Any?, Any?>
