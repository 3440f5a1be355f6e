/*
 * On popup dismissal, switches the activity's tab with the pop-up drawable, using index 1 or 0
 * depending on which of two fixed strings the stored action equals.
 */
package app.appmanager.installtime

import android.widget.PopupWindow
import app.R
import app.manager.AppManagerActivity

class PopupDismissListener(val host: AppManagerActivity,
                          val action: String)  : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        // There is no else branch, so an action matching neither string leaves the tab unchanged.
        when (action) {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 129) -> AppManagerActivity.switchTabId(host, R.drawable.app_manager_pop_up, 1)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 200) -> AppManagerActivity.switchTabId(host, R.drawable.app_manager_pop_up, 0)
        }
    }
}
