/*
 * When a focus change arrives while the search input is focused, animates an integer width from
 * 120dp to 333dp, converted to pixels, over 400 ms. Each animated value goes to a
 * WidthAnimatorUpdater for the activity, and the visibility action is handed to
 * AnimationEndListener.
 */
package app.appmanager.installtime

import android.animation.ValueAnimator
import android.view.View
import app.base.core.di.component.holder.AppComponentHolder
import app.manager.AppManagerActivity

class FocusExpandListener(val view: AppManagerActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Tests the search input's own focus rather than hasFocus, so events that leave it
        // unfocused are dropped.
        if (!AppManagerActivity.getSearchInput(view).isFocused) {
            return
        }
        val action = {
            AppManagerActivity.getMiddleTextLayout(view).setVisibility(View.GONE)
            AppManagerActivity.getSearchButton(view).setVisibility(View.GONE)
            AppManagerActivity.getSearchCloseButton(view).setVisibility(View.VISIBLE)
        }
        // 120dp and 333dp converted to pixels
        val startWidth = (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132,
                AppComponentHolder.baseAppComponent.context().resources).density * 120.0f + 0.5f).toInt()
        // Adding 0.5 before toInt rounds to the nearest pixel, e.g. density 2.0 gives 333 * 2.0 +
        // 0.5 = 666.5, truncated to 666.
        val endWidth = (oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 132,
                AppComponentHolder.baseAppComponent.context().resources).density * 333.0f + 0.5f).toInt()
        val valueAnimator = ValueAnimator.ofInt(startWidth, endWidth).setDuration(400)
        valueAnimator.addUpdateListener(WidthAnimatorUpdater(view))
        valueAnimator.addListener(AnimationEndListener(action))
        valueAnimator.start()
    }
}
