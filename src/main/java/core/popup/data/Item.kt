package core.popup.data

/** The page that a pop-up scene shows: a fragment. */
typealias Item = androidx.fragment.app.Fragment
