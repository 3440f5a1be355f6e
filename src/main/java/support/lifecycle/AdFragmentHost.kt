package support.lifecycle

/** The lifecycle owner a view is tagged with, under the name its callers import. */
typealias AdFragmentHost = core.fragment.AdFragmentHost
