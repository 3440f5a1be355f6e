package app.ads.log

import android.util.Log
import app.log.core.Logger

/** Writes an info line under this log tag. */
fun String.info(tag: String, message: String) = Logger.instance.write(Log.INFO, this, "$tag,$message", null)
