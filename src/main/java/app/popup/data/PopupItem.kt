package app.popup.data

/** An APK file that a pop-up scene offers to clean, under the name the scenes import. */
typealias PopupItem = app.database.dao.FileEntry
