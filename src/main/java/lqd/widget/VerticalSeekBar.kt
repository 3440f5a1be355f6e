/*
 * Draws a vertical slider whose progress runs from 0 at the bottom to a maximum at the top: 10, or
 * 255 when the styled boolean attribute is true. Touch moves and lifts go through setProgressByY,
 * which turns a y coordinate into progress, clamps and stores it, and reports it to the callback.
 * setProgress and applyProgress store a value without reporting it. Each path recomputes
 * maxProgress from extendedRange before using it, and onDraw paints a rounded track, a rounded
 * fill up to the progress height and a circular thumb whose top edge follows the fill's top.
 */
package lqd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.guard.strings.codec.impl.cipher.StringCipher
import app.widget.seekbar.InitParams
import app.volume.ui.callback.ProgressCallback
import core.text.codec.impl.StringDecoder
import ext.ui.size.convert.SizeUtils

class VerticalSeekBar : View {

        // 初始化属性
        private var maxProgress = 0
        /**
         * Width in pixels of the track and the fill, set to 13dp in init; the thumb uses the full
         * view width instead.
         */
        private var thumbWidth = 0
        /**
         * Each colour is parsed from decoded text when the view is constructed.
         */
        private var trackColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 86))
        private var progressColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 97))
        private var thumbColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 240))
        private val paint: Paint = Paint()
        private var progressCallback: ProgressCallback? = null

        /**
         * Selects the 0..255 range instead of 0..10; it is read only once, from the attributes in
         * the three-argument constructor.
         */
        private var extendedRange = false

        // 核心初始化
        init {
                // Runs after the View super constructor, so context is ready for the dp
                // conversion.
                thumbWidth = SizeUtils.dp2px(context, 13)
        }

        constructor(context: Context) : this(context, null)

        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

        constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
                // The TypedArray is recycled inside the same block, right after its single value
                // is read.
                context.obtainStyledAttributes(attrs, InitParams.VSeekBar).apply {
                        extendedRange = getBoolean(InitParams.VSeekBar_seek_bar_boolean, false)
                        recycle()
                }
        }

        fun setOnProgressCallback(callback: ProgressCallback) {
                progressCallback = callback
        }


        // 设置进度
        private var progress: Int = 0

        fun setProgress(value: Int) {
                applyProgress(value)
                invalidate()
        }

        /**
         * Only touch input reaches this path; the callback gets the value passed in, which
         * setProgressByY keeps within 0..maxProgress.
         */
        private fun setProgress2(value: Int) {
                applyProgress(value)
                // 回调通知
                progressCallback?.onProgress(value)
        }

        /**
         * Clamps into 0..maxProgress and requests a redraw; in the small range 12 becomes 10 and
         * -3 becomes 0.
         */
        fun applyProgress(value: Int) {
                maxProgress = if (extendedRange) 255 else 10
                val constrained = when {
                        value >= maxProgress -> maxProgress
                        value <= 0 -> 0
                        else -> value
                }
                progress = constrained
                invalidate()
        }

        fun setProgressByY(y: Float) {
                maxProgress = if (extendedRange) 255 else 10

                var constrainedY = y
                if (y < 0) {
                        constrainedY = 0f
                } else if (y > height) {
                        constrainedY = height.toFloat()
                }

                // 逆向坐标转换
                val ratio = (height - constrainedY) / height
                // toInt truncates toward zero, so 7.5 becomes 7; with a zero height the ratio is
                // NaN, which converts to 0.
                val newProgress = (ratio * maxProgress).toInt()

                setProgress2(newProgress)
        }


        // 测量方法
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        // 绘制逻辑
        override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                // 绘制背景轨道（整个高度）
                canvas?.let {
                        // 绘制背景矩形
                        val radius = width / 2f
                        // Centres the thumbWidth-wide track horizontally; its corner radius is
                        // half the view width, not half the track width.
                        val left = ((width - thumbWidth) / 2).toFloat()
                        val rect = RectF(left, 0f, width - left, height.toFloat())

                        paint.run {
                                color = trackColor
                                it.drawRoundRect(rect, radius, radius, this)
                        }

                        // 绘制进度矩形（从底部按进度向上延伸）
                        maxProgress = if (extendedRange) 255 else 10

                        val offsetXses = (width - thumbWidth) / 2

                        paint.color = progressColor
                        val radius1 = width / 2f
                        // Fill height as a share of the view height: progress 5 of 10 on a 200px
                        // view gives a fill 100px tall, so top is 100.
                        val progressRatio = progress.toFloat() / maxProgress * height
                        val top = height - progressRatio
                        val bottom = height
                        val left1 = offsetXses.toFloat()
                        val right = width - left1

                        val rectF = RectF(left1, top, right, bottom.toFloat())
                        // 只有当顶部位置高于底部圆角半径时才绘制
                        if (top < height - radius1) {
                                it.drawRoundRect(rectF, radius1, radius1, paint)
                        }


                        maxProgress = if (!extendedRange) 10 else 255

                        // 计算进度位置
                        val clampedProgress = if (extendedRange) progress else progress

                        val cx = width / 2
                        val cy = height
                        val cx1 = cx.toFloat()
                        // cy1 is the fill's top edge in pixels; the thumb radius equals cx, half
                        // the view width.
                        val cy1 = cy.toFloat() - (clampedProgress.toFloat() / maxProgress * height.toFloat())

                        // Puts the thumb's top edge at the fill's top, clamped inside the view:
                        // width 40, height 200 and progress 5 of 10 give cy1 100, which lies
                        // between 20 and 160, so the centre is 120. Near the top the centre stays
                        // at 20, near the bottom at 180.
                        val centerY: Number = when {
                                // 进度位置不超过半径时，圆心固定在半径处
                                cy1 <= cx1 -> cx
                                // 处于中间区域时，圆心为进度位置加半径
                                cy1 > cx1 && cy1 <= height - (cx * 2) -> cy1 + cx.toFloat()
                                // 其余情况圆心固定在底部减去半径处
                                else -> {height - cx}
                        }

                        paint.color = thumbColor
                        it.drawCircle(cx.toFloat(), centerY.toFloat(), cx.toFloat(), paint)


                }
        }


        // 触摸处理（按下时不更新，移动和抬起时按位置更新进度）
        override fun onTouchEvent(event: MotionEvent?): Boolean {
                maxProgress = if (extendedRange) 255 else 10
                if (event != null) {
                        when (event.action) {

                                // ACTION_DOWN does not change progress; only moves and the final
                                // lift do.
                                MotionEvent.ACTION_MOVE,
                                MotionEvent.ACTION_UP,
                                    ->
                                            event.apply {
                                                    setProgressByY(y)
                                            }
                        }
                }
                // For ACTION_DOWN, returning false when the press is at or below the bottom edge
                // means Android sends no further events of that gesture to this view.
                return event == null || event.y < height
        }

}
