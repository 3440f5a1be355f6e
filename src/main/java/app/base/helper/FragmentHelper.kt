package app.base.helper

import androidx.fragment.app.Fragment

/** Helps a page with the fragments it hosts; made for the page it belongs to. */
class FragmentHelper(val fragment: Fragment)
