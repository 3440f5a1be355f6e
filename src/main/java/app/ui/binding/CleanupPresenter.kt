package app.ui.binding

/** The notification cleaner page's binding, under the name its batch-delete button reads it by. */
typealias CleanupPresenter = NotifyBaseBinding
