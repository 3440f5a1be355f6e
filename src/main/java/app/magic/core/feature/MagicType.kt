package app.magic.core.feature

/** The magic camera's modes: the picture type that [app.databinding.ImageSource] keeps. */
typealias MagicType = app.databinding.ImageType
