package app.guide.dialog2

/** The news page's view model: the scale guides' holder. */
typealias NewsScaleViewModel = ScaleGuideController
