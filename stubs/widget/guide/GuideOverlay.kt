// Stand-in for a guide-overlay library (a dimmed mask with a highlight cut out over a target view and hint views
// placed beside it), which no registry serves: own code with the members that the guides call.
package widget.guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.popup.state.PopupDelegate

/**
 * Dims an activity's window with a mask that leaves a rounded hole over one target view and places
 * hint views beside it. Builder setters fill one Config, which create passes on once a target view
 * is set; show adds a MaskView to the decor view, with one child per component whose createView
 * gives a view, and dismiss removes it, each telling the visibility listener. On layout the mask
 * finds the target's rectangle relative to itself, grows it by the padding and puts each child on
 * its anchor side, aligned by its fit and moved by its offsets times the density. A tap outside
 * the target passes through when outside touches are allowed; otherwise a release calls the target
 * or guide click listener, the latter also dismissing when autoDismiss holds.
 */
class GuideOverlay private constructor(private val config: Config) {

    class Config {
        var targetView: View? = null
        var alpha = 150
        var padding = 0
        var corner = 0
        // false: a tap on the target goes to the target click listener instead of the guide click listener
        var overlayTarget = true
        // a tap on the mask dismisses the guide
        var autoDismiss = true
        // taps outside the target pass through to the page below
        var outsideTouchable = false
        var visibilityListener: OnVisibilityChangedListener? = null
        var guideClickListener: View.OnClickListener? = null
        var targetClickListener: View.OnClickListener? = null
        val components = ArrayList<PopupDelegate>()
    }

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    open class Builder {
        val config = Config()

        fun setTargetView(view: View) = apply { config.targetView = view }
        fun setAlpha(alpha: Int) = apply { config.alpha = alpha }
        fun setTargetPadding(px: Int) = apply { config.padding = px }
        fun setPadding(px: Int) = setTargetPadding(px)
        fun setTargetCornerRadius(px: Int) = apply { config.corner = px }
        fun setCorner(px: Int) = setTargetCornerRadius(px)
        fun setOutsideTouchable(touchable: Boolean) = apply { config.outsideTouchable = touchable }
        fun setOnVisibilityListener(l: OnVisibilityChangedListener) = apply { config.visibilityListener = l }
        fun setOnVisibilityChangedListener(l: OnVisibilityChangedListener) = setOnVisibilityListener(l)
        fun setOnGuideClickListener(l: View.OnClickListener) = apply { config.guideClickListener = l }
        fun setOnTargetClickListener(l: View.OnClickListener) = apply { config.targetClickListener = l }
        fun addComponent(component: PopupDelegate) = apply { config.components.add(component) }

        @Suppress("UNUSED_PARAMETER")
        fun create(activity: Activity): GuideOverlay {
            checkNotNull(config.targetView) { "no target view" }
            return GuideOverlay(config)
        }

        fun createGuide(activity: Activity): GuideOverlay = create(activity)
    }

    var mask: MaskView? = null
        private set

    val isShowing: Boolean get() = mask?.parent != null

    fun show(activity: Activity) {
        if (isShowing) return
        val view = MaskView(activity, this)
        val inflater = LayoutInflater.from(activity)
        for (component in config.components) {
            val child = component.createView(inflater) ?: continue
            view.placed[child] = component
            view.addView(child, ViewGroup.LayoutParams(component.width, component.height))
        }
        (activity.window.decorView as ViewGroup).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mask = view
        config.visibilityListener?.onShown()
    }

    fun dismiss() {
        val view = mask ?: return
        mask = null
        (view.parent as? ViewGroup)?.removeView(view)
        config.visibilityListener?.onDismiss()
    }

    /** The mask: dims the window but for the target's rectangle (grown by the padding, rounded by the corner). */
    class MaskView(context: Context, private val guide: GuideOverlay) : ViewGroup(context) {
        private val config = guide.config
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val path = Path()
        val highlight = RectF()
        val placed = HashMap<View, PopupDelegate>()

        init {
            setWillNotDraw(false)
        }

        private fun locateTarget() {
            val target = config.targetView ?: return
            val own = IntArray(2).also { getLocationInWindow(it) }
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val left = (at[0] - own[0] - config.padding).toFloat()
            val top = (at[1] - own[1] - config.padding).toFloat()
            highlight.set(left, top, left + target.width + 2 * config.padding, top + target.height + 2 * config.padding)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            measureChildren(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            locateTarget()
            val density = resources.displayMetrics.density
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val component = placed[child] ?: continue
                val w = child.measuredWidth
                val h = child.measuredHeight
                val vertical = component.anchor() == ANCHOR_TOP || component.anchor() == ANCHOR_BOTTOM
                // position along the anchored side
                val along = when (component.fitPosition()) {
                    FIT_START -> if (vertical) highlight.left else highlight.top
                    FIT_END -> if (vertical) highlight.right - w else highlight.bottom - h
                    else -> if (vertical) highlight.centerX() - w / 2f else highlight.centerY() - h / 2f
                }
                var x: Float
                var y: Float
                when (component.anchor()) {
                    ANCHOR_LEFT -> { x = highlight.left - w; y = along }
                    ANCHOR_TOP -> { x = along; y = highlight.top - h }
                    ANCHOR_RIGHT -> { x = highlight.right; y = along }
                    ANCHOR_BOTTOM -> { x = along; y = highlight.bottom }
                    else -> { x = highlight.centerX() - w / 2f; y = highlight.centerY() - h / 2f }
                }
                x += component.xOffset() * density
                y += component.yOffset() * density
                child.layout(x.toInt(), y.toInt(), x.toInt() + w, y.toInt() + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            path.reset()
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val radius = config.corner.toFloat()
            path.addRoundRect(highlight, radius, radius, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            val onTarget = highlight.contains(event.x, event.y)
            if (!onTarget && config.outsideTouchable) return false
            if (event.action == MotionEvent.ACTION_UP) {
                val target = config.targetView
                if (onTarget && !config.overlayTarget) {
                    config.targetClickListener?.onClick(target)
                } else {
                    config.guideClickListener?.onClick(this)
                    if (config.autoDismiss) guide.dismiss()
                }
            }
            return true
        }
    }

    companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val FIT_START = 16
        const val FIT_END = 32
    }
}
