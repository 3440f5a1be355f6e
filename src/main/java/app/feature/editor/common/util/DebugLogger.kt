package app.feature.editor.common.util

/** The debug log of the editor pages: the app's log store. */
typealias DebugLogger = app.camera.imageutil.StoreConfig
