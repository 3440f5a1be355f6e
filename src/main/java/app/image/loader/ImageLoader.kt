/*
 * Routes image-load calls to whatever ImageLoadStrategy the inherited Box currently holds, so
 * callers use one ImageLoader while the real implementation is supplied through that container.
 * Both interface methods, and the sized shortcuts built on them, go through currentStrategy(),
 * which reads value on every call, so a swapped strategy takes effect at once. When nothing is
 * held, they return false instead of throwing.
 */
package app.image.loader

import android.widget.ImageView
import app.common.util.lazyFactory
import app.network.Box

/**
 * 图片加载入口，委托给容器中持有的 [ImageLoadStrategy]。
 */
class ImageLoader private constructor() : Box<ImageLoadStrategy>(), ImageLoadStrategy {

    companion object {
        private val lazyInstance = lazyFactory { ImageLoader() }
        /**
         * The private constructor makes this the only way for outside code to get an ImageLoader.
         */
        fun getInstance(): ImageLoader = lazyInstance.value

        /** The page's own image requests, paused and resumed with its list's scrolling. */
        fun with(fragment: androidx.fragment.app.Fragment) = com.bumptech.glide.Glide.with(fragment)
    }

    /** 当前容器里的策略实现；容器为空时打印日志并返回 null */
    private fun currentStrategy(): ImageLoadStrategy? {
        val loader = value
        // An empty container is only logged. The null is still returned, and each caller's ?:
        // false turns it into a failed load.
        if (loader == null) {
            DefaultLoaderConfig.info(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 247),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 209)
            )
        }
        return loader
    }

    override fun load(
        imageView: ImageView,
        url: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean = currentStrategy()?.load(imageView, url, width, height, placeholderResId, errorResId) ?: false

    /**
     * Like load, this returns the held strategy's own result, or false when the container is
     * empty.
     */
    override fun loadWithPlaceholder(
        imageView: ImageView,
        url: Any,
        okWidth: Int,
        okHeight: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean = currentStrategy()?.loadWithPlaceholder(imageView, url, okWidth, okHeight, placeholderResId, errorResId)
        ?: false

    /**
     * 等宽加载（[load] 的快捷封装）：
     * - 以 [size] 同时作为宽度与高度传给 [load] 的 width/height
     */
    fun loadSized(
        imageView: ImageView,
        url: Any,
        size: Int = 0,
        placeholderResId: Int = 0,
        errorResId: Int = 0
    ): Boolean = load(imageView, url, size, size, placeholderResId, errorResId)

    /**
     * 等宽加载（[loadWithPlaceholder] 的快捷封装）：
     * - 以 [size] 同时作为宽度与高度传给 [loadWithPlaceholder]
     */
    fun loadWithPlaceholderSized(
        imageView: ImageView,
        url: Any,
        size: Int = 0,
        placeholderResId: Int = 0,
        errorResId: Int = 0
    ): Boolean = loadWithPlaceholder(imageView, url, size, size, placeholderResId, errorResId)
}
