package lib.ui.page

/** A page that an uploader opens for a stream: a fragment. */
typealias Item = androidx.fragment.app.Fragment
