package app.notify.viewmodel

/** The notification cleaner page's view model, under the name its batch-delete button reads it by. */
typealias NotifyViewModel = app.main.notify.feature.tools.notification.manager.ui.viewmodel.NotifyViewModel
