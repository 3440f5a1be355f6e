/*
 * Writes debug lines to Logcat under one fixed tag through one shared object, since the
 * constructor is private and instance() always returns it.
 */
package com.photo.core.data.logger

import android.util.Log

/** The photo pages' debug log. */
class PhotoLogger private constructor() {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "PhotoLogger"
        private val shared = PhotoLogger()

        @JvmStatic
        fun instance(): PhotoLogger = shared
    }
}
