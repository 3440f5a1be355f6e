package app.background.ui2

/** The observer that fills a background list page with its tab's pictures, under the name the page uses. */
typealias InitParams = TabSelectionObserver<Any?>
