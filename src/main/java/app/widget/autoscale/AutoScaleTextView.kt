/*
 * Shrinks the font until the text, measured as one line, fits the view's inner width, and never
 * goes above the size set by XML or style. The constructor records that size as the ceiling and
 * reads a floor from attributes. fitTextToWidth measures with a separate copy of the view's paint
 * and binary-searches between them. Text changes and width changes both run it again.
 */
package app.widget.autoscale

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import app.R
import oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO

/**
 * 自适应 TextView
 * 同时支持 XML语法和代码动态调用：
 *      setText() => fitTextToWidth(str, this.width)
 */
class AutoScaleTextView : AppCompatTextView {

    /** 最大字体 **/
    private var maxTextSize = 0f

    /** 最小字体 **/
    var minTextSize = 0f

    /**
     * Scratch paint, so measuring trial sizes never alters the paint the view draws with.
     */
    private var paint: Paint? = null

    companion object {
        // 类加载时执行一次
        init {
            oOOOOoOO.oOOOOoOO(byteArrayOf(), 160)
        }
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.autoScaleTextViewStyle) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint()
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoScaleTextView,
            defStyleAttr,
            0
        )

        // Defaults to 10 pixels when the attribute is absent.
        minTextSize = typedArray.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10f)
        typedArray.recycle()
        // Read after super has applied the XML size, which makes that size the upper bound.
        maxTextSize = textSize
        Log.d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 171), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 90) + maxTextSize + oOOOOoOO.oOOOOoOO(byteArrayOf(), 79) + minTextSize)
    }

    fun fitTextToWidth(text: String?, textWidth: Int) {
        if (textWidth <= 0 || text.isNullOrEmpty()) return

        //1. 获取本体的可显示出的宽度
        val targetWidth = textWidth - this.paddingLeft - this.paddingRight
        Log.d(oOOOOoOO.oOOOOoOO(byteArrayOf(), 167), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 154) + targetWidth)
        paint?.set(getPaint())  // 复制原画笔的文本属性

        //2. 二分法找到最大适合字体尺寸
        paint?.textSize = maxTextSize
        if (paint?.measureText(text)!! <= targetWidth) {  // 若最大尺寸都适合
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        } else {
            // 二分法缩放字体大小
            var start = minTextSize
            var end = maxTextSize
            Log.d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 183), oOOOOoOO.oOOOOoOO(byteArrayOf(), 20) + end + oOOOOoOO.oOOOOoOO(byteArrayOf(), 165) + start)

            // Halves the interval until it is within half a pixel; going from 10 to 40 takes six
            // passes.
            while ((end - start) > 0.5f) {
                val middle = (end + start) / 2f
                paint?.textSize = middle
                // An exact fit counts as too wide, so start stays on a size that is assumed or
                // measured to fit.
                if (paint?.measureText(text)!! >= targetWidth) end = middle
                else start = middle
            }

            Log.d(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 174), oOOOOoOO.oOOOOoOO(byteArrayOf(), 39) + start)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, start)
        }
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        if (newWidth != oldWidth) fitTextToWidth(text.toString(), newWidth)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Width is zero before layout, so early text is skipped here and fitted later by
        // onSizeChanged.
        fitTextToWidth(text.toString(), this.width)
    }
}
