package support.compat.app

/** The screen an H5 page's ads are shown for, under the web ad listener's name. */
typealias CleanupResourceIds = androidx.fragment.app.FragmentActivity
