/*
 * Finishes the host AppManagerActivity when any view using this listener is clicked.
 */
package app.appmanager.installtime

import android.view.View
import app.manager.AppManagerActivity

class CloseClickListener(
    val host: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        host.finish()
    }
}
