/*
 * Sets the search input's width to the animator's current Int value on each frame and requests
 * layout so the new width is applied.
 */
package app.appmanager.installtime

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimatorUpdater(
    val host: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val params = AppManagerActivity.getSearchInput(host).layoutParams
        params.width = valueAnimator.animatedValue as Int
        AppManagerActivity.getSearchInput(host).requestLayout()
    }
}
