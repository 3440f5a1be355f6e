package app.photo.picture

import com.bumptech.glide.RequestBuilder

/** The result picture's request with the kit's defaults: the whole picture fits the view. */
internal fun <T> RequestBuilder<T>.applyDefaults(): RequestBuilder<T> = fitCenter()
