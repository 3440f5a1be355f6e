package app.base.container

/** The screen that shows the page its intent routes to, under this package's name: the app's container activity. */
typealias ContainerPage = app.open.container.ContainerActivity
