package app.databinding

/** The magnifier page's binding, under the name its flashlight listener casts to. */
typealias FragmentMagnifierBinding = MagnifierFragmentBinding
