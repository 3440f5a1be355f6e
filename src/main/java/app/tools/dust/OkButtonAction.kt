package app.tools.dust

/** The title bar's back action: closes the page. */
typealias OkButtonAction = FinishActivityAction
