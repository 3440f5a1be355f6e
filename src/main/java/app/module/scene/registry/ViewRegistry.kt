package app.module.scene.registry

/** The registry of typed checks, under the name the news page uses. */
typealias ViewRegistry = app.registry.ItemRegistry
