package app.magic.layout.databinding

/** The camera home page's binding under the name its listeners cast it to. */
typealias AppRemovePopupScenes = app.camera.databinding.MagicFragmentMainBinding
