package app.magic.layout.databinding

/** The camera product list page's binding under this package's name. */
typealias ProductListBinding = com.studio.app.camera.databinding.ProductListBinding
