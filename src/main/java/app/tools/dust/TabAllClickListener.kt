package app.tools.dust

/** The "all" tab: selects mode 0. */
typealias TabAllClickListener = ToggleClickListener
