package app.core.dialog.launch.platform

/** The kinds of config-driven dialogs, each under its type name. */
@Suppress("EnumEntryName")
enum class Platform {
    network, request, storage;

    fun getType(): String = name
}
