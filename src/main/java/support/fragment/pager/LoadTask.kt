package support.fragment.pager

/** A pager adapter whose pages are fragments. */
typealias LoadTask = androidx.fragment.app.FragmentPagerAdapter
