/*
 * Finishes the given PreviewAdapter activity on any click of the view.
 */
package app.cleanup.ui

import android.view.View
import app.ui.text.PreviewAdapter

class CloseActivityClickListener(private val activity: PreviewAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }

}
