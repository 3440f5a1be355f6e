/*
 * Lets this package refer to app.databinding.ImageType by its simple name.
 */
package app.image.editor.background

typealias ImageType = app.databinding.ImageType
