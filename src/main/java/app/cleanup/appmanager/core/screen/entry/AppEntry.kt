package app.cleanup.appmanager.core.screen.entry

/** An app-manager list entry, kept by menu id in SelectionViewModel; no caller reads its fields yet. */
class AppEntry
