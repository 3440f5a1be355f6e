package app.mine.menu.ui

import com.bumptech.glide.RequestBuilder

// The detail rows call Glide's placeholder and error drawables under renamed names.
internal fun <T> RequestBuilder<T>.o0O0000O(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

internal fun <T> RequestBuilder<T>.oo00o00(resourceId: Int): RequestBuilder<T> = error(resourceId)
