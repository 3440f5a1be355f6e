package support.fragment.pager

/** A page of a fragment pager: a fragment. */
typealias Item = androidx.fragment.app.Fragment
