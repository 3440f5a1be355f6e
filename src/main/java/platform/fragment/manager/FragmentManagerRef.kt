package platform.fragment.manager

/** The fragment manager a dialog is shown in. */
typealias FragmentManagerRef = androidx.fragment.app.FragmentManager
