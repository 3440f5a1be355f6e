package app.tools.dust

/** The "other" tab: selects mode 1. */
typealias TabOtherClickListener = ReverseToggleClickListener
