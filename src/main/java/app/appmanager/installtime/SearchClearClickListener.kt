/*
 * Collapses the search box when the clear button is clicked. The width of the search input is
 * animated down over 400 ms. A block that clears and unfocuses the input, shows the middle text
 * and search button, hides the close button and hides the soft keyboard is passed to the
 * animator's listener.
 */
package app.appmanager.installtime

import android.animation.ValueAnimator
import android.view.View
import app.base.BaseApp
import app.manager.AppManagerActivity
import app.security.SpanHelper

class SearchClearClickListener(
    val host: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only defined here; the block runs wherever HeaderStyleResourceIds invokes it.
        val recover: () -> Unit = {
            AppManagerActivity.getSearchInput(host).clearFocus()
            AppManagerActivity.getSearchInput(host).setText("")
            AppManagerActivity.getMiddleTextLayout(host).visibility = View.VISIBLE
            AppManagerActivity.getSearchCloseButton(host).visibility = View.GONE
            AppManagerActivity.getSearchButton(host).visibility = View.VISIBLE
            host.hideSoftInput(host.window?.peekDecorView()?.windowToken)
        }
        // Collapse the search input from 333dp to 120dp
        val startWidth = (SpanHelper.invokeHidden(
            byteArrayOf(), 132, BaseApp.baseAppComponent.application().resources
        ).density * 333.0f + 0.5f).toInt()
        // Converts dp to pixels with the density of the returned object, adding 0.5 before
        // truncating; at density 2.0, 333 gives 666 and 120 gives 240.
        val endWidth = (SpanHelper.invokeHidden(
            byteArrayOf(), 132, BaseApp.baseAppComponent.application().resources
        ).density * 120.0f + 0.5f).toInt()
        // Width updates go to WidthAnimationListener, not WidthAnimatorUpdater.
        ValueAnimator.ofInt(startWidth, endWidth).setDuration(400).also {
            it.addUpdateListener(WidthAnimationListener(host))
            it.addListener(HeaderStyleResourceIds(recover))
            it.start()
        }
    }

}
