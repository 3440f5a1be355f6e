/*
 * Shows the expand view and hides the collapse view on the fragment's binding, which must be an
 * ActionViewHolder or the cast throws.
 */
package app.clean.tencent

import android.view.View
import app.cleanup.viewholder.ActionViewHolder
import kotlin.jvm.internal.Lambda

class ToggleViewsAction(val holder: TencentCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val expandView = (this.holder.binding as ActionViewHolder).expandView
        expandView.visibility = View.VISIBLE
        val collapseView = (this.holder.binding as ActionViewHolder).collapseView
        collapseView.visibility = View.GONE
    }
}
