/*
 * Lets this package use app.image.glide.GlideRequest by its simple name.
 */
package app.image

typealias GlideRequest<T> = app.image.glide.GlideRequest<T>
