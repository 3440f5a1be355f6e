package app.popup.data

/** One step of a pop-up scene's clean-up list, under the name the scenes import. */
typealias Task = app.database.dao.TaskItem
