/*
 * Draws a button's compound drawable and text as one horizontally centered group. It measures
 * their combined width, shrinks the right padding, and shifts the canvas before the normal draw.
 */
package app.widget.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

/**
 * ＜使按钮上的<图片，文字>整体居中＞
 *
 * 取左边或右边的图片，通过计算使图片和文字作为一个整体一起居中
 */
class DrawableCenterButton: AppCompatButton {

    constructor(context: Context, attr: AttributeSet): super(context, attr)

    override fun onDraw(canvas: Canvas) {
        // 获取按钮四周的Drawable
        val drawables = compoundDrawables
        var buttonDrawable: Drawable?  // 获取图片:左或右, 优先获取左边
        if (drawables != null) {
            buttonDrawable = if ((drawables[0]) == null)
                drawables[2]   // 左边没图片就获取右边的
            else drawables[0] //直接拿左边的

            // 获取Button中文本的宽度
            val textWidth = paint.measureText(text.toString())
            val drawableWidth = buttonDrawable?.intrinsicWidth ?: 0

            val bodyWidth = textWidth + drawableWidth + compoundDrawablePadding  //整体宽度: 图片->间隙->文本
            // Right padding takes up the leftover width, so the content lays out from the left
            // edge before the shift.
            setPadding(0, 0, (width - bodyWidth).toInt(), 0)
            // For example, a width of 300 and a body of 200 give a padding of 100 and a 50 pixel
            // shift.
            val left = (width - bodyWidth) / 2 //获取整体按钮的居中位移值

            canvas.translate(left, 0F)
        }
        super.onDraw(canvas)
    }

}
