package shared.ui.dialog

/** The dialog page that a config-driven launcher makes: a fragment. */
typealias Item = androidx.fragment.app.Fragment
