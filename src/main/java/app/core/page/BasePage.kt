package app.core.page

/** The base of the app's page models; PlaceholderPage is the page that stands in for one not loaded yet. */
open class BasePage
