package app.main.base.router.storage

/** The app's key-value store (MMKV) under the name the router's config reads it by. */
typealias Preference = app.storage2.MmkvStore
