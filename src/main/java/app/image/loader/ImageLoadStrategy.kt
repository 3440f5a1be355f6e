package app.image.loader

import android.widget.ImageView

/**
 * 图片加载实现接口，由 [ImageLoader] 在运行时委托调用。
 */
interface ImageLoadStrategy {

    /**
     * 加载图片到 [imageView]。
     *
     * @param imageView 目标控件
     * @param url 图片地址
     * @param width 请求宽度
     * @param height 请求高度
     * @param placeholderResId 加载占位图资源
     * @param errorResId 加载失败图资源
     */
    fun load(
        imageView: ImageView,
        url: Any,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean

    /**
     * 加载图片到 [imageView]。
     *
     * @param imageView 目标控件
     * @param url 图片地址
     * @param okWidth 请求宽度
     * @param okHeight 请求高度
     * @param placeholderResId 加载占位图资源
     * @param errorResId 加载失败图资源
     */
    fun loadWithPlaceholder(
        imageView: ImageView,
        url: Any,
        okWidth: Int,
        okHeight: Int,
        placeholderResId: Int,
        errorResId: Int
    ): Boolean
}
