/*
 * Inflates the finger guide layout into itself as a RelativeLayout overlay. The first touch event
 * that reaches it removes it from viewGroup.
 */
package app.ui.guide

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutIds
import app.main.feature.ui.databinding.GuideOverlayBinding
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class GuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    lateinit var binding: GuideOverlayBinding

    var activity: Activity? = null

    /**
     * The caller has to set this to the parent that holds the overlay. If it stays null, a touch
     * never removes the overlay.
     */
    var viewGroup: ViewGroup? = null

    lateinit var tranTargetPointF: PointF

    lateinit var highLightRect: Rect

    var canTouchOtherView = false


    init {
        Log.d(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 107),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 111)
        )
        // Passing attachToRoot as true makes the inflated views direct children of this overlay.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.view_finger_up_down_component,
            this,
            true
        )
    }


    /**
     * Each touch is consumed so it never reaches the views underneath, even when viewGroup is null
     * and nothing is removed.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        return true
    }
}
