package common.ui.dialog

/** The page that a pop-up scene shows: a fragment. */
typealias Item = androidx.fragment.app.Fragment
