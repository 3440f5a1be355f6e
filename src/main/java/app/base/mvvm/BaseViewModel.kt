package app.base.mvvm

/** The base of the pages' view models under the name some pages give it. */
typealias BaseViewModel = EventViewModel
