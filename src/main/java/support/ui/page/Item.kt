package support.ui.page

/** A page that a page host creates: a fragment. */
typealias Item = androidx.fragment.app.Fragment
