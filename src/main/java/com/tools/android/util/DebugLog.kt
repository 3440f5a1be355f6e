package com.tools.android.util

import android.util.Log

/** Debug log lines under one tag. */
object DebugLog {
    private const val TAG = "DebugLog"

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }
}
