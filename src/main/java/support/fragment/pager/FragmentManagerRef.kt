package support.fragment.pager

typealias FragmentManagerRef = androidx.fragment.app.FragmentManager
