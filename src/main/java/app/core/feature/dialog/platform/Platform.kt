package app.core.feature.dialog.platform

/** The kinds of config-driven dialogs that launchers of this package show, each under its type name. */
enum class Platform {
    ASSET;

    val type: String get() = name.lowercase()
}
