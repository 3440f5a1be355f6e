package com.example.app.core.util

/** The app's log store (getInstance().log) under the name the thumbnail page calls. */
typealias Logger = app.camera.imageutil.StoreConfig
