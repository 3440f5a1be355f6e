package app.cleanup.tools.ui

import app.ui.mvvm.BaseFragment

/** The tools page that a row click listener reports to. */
class FragmentRef(val host: BaseFragment<*, *>)
