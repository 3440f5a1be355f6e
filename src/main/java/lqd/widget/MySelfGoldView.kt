/*
 * Shows a title and a gold amount in a ConstraintLayout, with both texts tinted by the tv_color
 * attribute. Setting a gold amount looks for a LifecycleOwner tagged on this view or on an
 * ancestor. If it finds one, it runs a 1000 ms animation on the gold text, bound to that owner,
 * from ZoomController's current zoom to that zoom plus the amount. Either way, the amount is then
 * added to the model through addZoom.
 */
package lqd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.lifecycle.LifecycleOwner
import support.lifecycle.res.Ids

import core.module.feature.common.InitParams
import core.module.feature.common.Layouts
import core.module.feature.common.ViewIds
import animation.driver.ValueAnimatorDriver
import app.chart.scale.ZoomController
import app.ui.progress.LiveDataBinder
import core.base.framework.kit.util.log.AbLogger
import ext.ui.view.text.applyTextColor

class MySelfGoldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Fetched anew on each access rather than stored.
     */
    private val log: AbLogger.Logger
        get() = AbLogger.getLogger(MySelfGoldView::class.java.simpleName)

    var color: Int = 0
    lateinit var myselfTitle: AppCompatTextView
    lateinit var myselfGold: AppCompatTextView

    constructor(context: Context) : this(context,null)

    init {
        View.inflate(context, Layouts.libcommon_view_myself_gold, this).apply {
            myselfTitle = findViewById(ViewIds.myself_tv)!!
            myselfGold = findViewById(ViewIds.myself_gold_tv)!!
        }

        val typedArray = context.obtainStyledAttributes(attrs, InitParams.MySelfGoldView)
        // If the attribute is absent the color is 0, and both texts get that color.
        color = typedArray.getColor(InitParams.MySelfGoldView_tv_color, 0)
        typedArray.recycle()

        myselfTitle.applyTextColor(color)
        myselfGold.applyTextColor(color)
    }

    /** The gold count last set; setting it counts it in as setGoldNum does. */
    var goldNum = 0f
        /**
         * Renamed for the JVM so it does not clash with setGoldNum(Float), which has the same
         * signature.
         */
        @JvmName("assignGoldNum") set(value) {
            field = value
            setGoldNum(value)
        }

    fun setGoldNum(gold: Float) {
        // Lifecycle owner tagged on this view or on its nearest ancestor
        val fragmentHost: LifecycleOwner? =
            getTag(Ids.view_tree_lifecycle_owner) as LifecycleOwner? ?: run {
                var parent: ViewParent? = parent
                var currentHost: LifecycleOwner? = null
                // Stops at the first tagged ancestor, or when the parent chain reaches a
                // ViewParent that is not a View.
                while (currentHost == null && parent is View) {
                    currentHost = parent.getTag(Ids.view_tree_lifecycle_owner) as LifecycleOwner?
                    parent = (parent as View).parent
                }
                currentHost
            }

        fragmentHost?.let {
            val driver = ValueAnimatorDriver(it, LiveDataBinder(it, this, gold))
            // Zoom is read before addZoom below, so the animation starts from the old value; with
            // zoom 10 and gold 5 it runs from 10 to 15.
            val zoom = ZoomController.ensureModel().zoom
            driver.start(myselfGold, 1000, zoom, zoom + gold)
        }

        // Runs even when no lifecycle owner is found, so the amount is added though nothing
        // animates.
        ZoomController.ensureModel().addZoom(gold)
    }
}
