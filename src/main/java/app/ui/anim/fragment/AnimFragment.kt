package app.ui.anim.fragment

/** The animation scene page under the name its click listener takes. */
typealias AnimFragment = SceneFragment
