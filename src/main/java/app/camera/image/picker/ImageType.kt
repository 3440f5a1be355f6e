/*
 * Gives the picker code app.databinding.ImageType under its plain name.
 */
package app.camera.image.picker

typealias ImageType = app.databinding.ImageType
