package app.notification.store

/** The notification tool's app store (its rows, icons, and the apps switched on and off), under the name the app list's click listener keeps it by. */
typealias AdapterRegistry = app.main.core.ui.page.home.feature.tools.common.store.ItemAdapter
