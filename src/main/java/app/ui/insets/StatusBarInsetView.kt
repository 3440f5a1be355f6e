/*
 * Takes its width from the width spec and its height from the top system window inset, and the
 * height is 0 until insets arrive. onApplyWindowInsets stores the inset rectangle in systemInsets.
 * It requests a layout whenever the stored top differs from the current measured height, so
 * onMeasure then uses the new top.
 */
package app.ui.insets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import common.framework.core.base.util.log.AbLogger
import common.logging.base.config.level.filter.LogLevelFilter
import common.text.codec.string.decoder.StringDecoder
import support.strings.text.codec.TextDecoder

/**
 * 填充一段空白，高度等于systemWindow insets的top（状态栏高度）
 */
class StatusBarInsetView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * 记录systemWindow insets，其top用作本控件的测量高度
     */
    @JvmField
    val systemInsets = Rect()

    @SuppressLint("NewApi")
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later insets are ignored. For example, a top of 63 with a
        // measured height of 0 triggers a layout that measures 63, and every later call returns
        // here.
        if (systemInsets.top > 0)
            return insets

        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (LogLevelFilter.isLoggable(1)) {
            val msg = StringDecoder.decode(byteArrayOf(), 143) + systemInsets + TextDecoder.decode(byteArrayOf(), 210) + hashCode() + TextDecoder.decode(byteArrayOf(), 3) + insets.isConsumed
            AbLogger.log(msg)
        }
        if (systemInsets.top != measuredHeight) {
            // 测量高度与insets的top不一致时，重新布局
            requestLayout()
        }
        // The insets are passed back unchanged.
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val curWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val curWidth = MeasureSpec.getSize(widthMeasureSpec)
        val curHeightMode = MeasureSpec.getMode(widthMeasureSpec)
        val curHeight = MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(curWidth, systemInsets.top)
    }

    companion object {
        init {
            // 类加载时执行一次解码
            StringDecoder.decode(byteArrayOf(), 247)
        }
    }
}
