package app.common.ui.base.fragment.core

/** A page that a dialog hosts: any fragment. */
typealias BaseFragment = androidx.fragment.app.Fragment
