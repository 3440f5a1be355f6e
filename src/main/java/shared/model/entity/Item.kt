package shared.model.entity

/** The page that a drawer item opens: a fragment. */
typealias Item = androidx.fragment.app.Fragment
