package common.model

/** The page that a main-screen tab shows: a fragment. */
typealias Item = androidx.fragment.app.Fragment
