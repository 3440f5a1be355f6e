package app.platform.util

import app.config.api.Storage

/** The app's store as the SDK sees it; the app keeps nothing there of its own. */
class PlaceholderImpl : Storage
