package com.app.sceneslib.manager.scenes.state

/** The scene registry and its audit switch under the name the QQ clean scene uses. */
typealias ScenesStatus = app.scene.cache.FeatureFlags
