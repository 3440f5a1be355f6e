package app.scene.cache

/** The scene registry and its audit switch under the name some callers use. */
typealias FeatureSwitch = FeatureFlags
