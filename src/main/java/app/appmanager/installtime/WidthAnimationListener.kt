/*
 * Applies each animated Int as the search input's layout width and calls requestLayout so the new
 * width is measured and drawn.
 */
package app.appmanager.installtime

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimationListener(val view: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes an integer animator, such as one built with ofInt.
        AppManagerActivity.getSearchInput(view).layoutParams.width = animation.animatedValue as Int
        AppManagerActivity.getSearchInput(view).requestLayout()
    }
}
