package app.image.options

import com.lorvono.api.net.model.CleanItem

/**
 * 图片加载选项（data class，equals/hashCode/copy/toString 由编译器生成）。
 */
data class LoadOptions(
    var title: String = "",
    var enabled: Boolean = false,
    var transform: CleanItem? = null,
    var animated: Boolean = false,
)
