/*
 * Lets this package use app.image.ImageLoader by its simple name.
 */
package app.imageloader.core

typealias ImageLoader = app.image.ImageLoader
