/*
 * Contract for building a view for a tooltip inside a given parent group.
 */
package ads.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.router.core.tooltip.Tooltip

interface ViewFactory {
    fun createView(context: Context, group: ViewGroup, tooltip: Tooltip): View
}
