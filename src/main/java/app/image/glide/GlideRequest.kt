/*
 * Gives Glide's RequestBuilder the name GlideRequest within this package.
 */
package app.image.glide

typealias GlideRequest<T> = com.bumptech.glide.RequestBuilder<T>
