package app.battery.charge.popup

/** The charge screen's settings menu, under the name the page uses. */
typealias PopupHelper = app.core.main.ui.screen.lock.container.news.ScreenPresenter
