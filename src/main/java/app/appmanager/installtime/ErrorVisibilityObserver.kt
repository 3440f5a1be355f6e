/*
 * Shows the activity's uninstall-size text, set to the view model's current keyword, when that
 * keyword is non-empty and starts with neither of two fixed prefixes, and hides it otherwise. The
 * observed value itself is never read; only the keyword is consulted.
 */
package app.appmanager.installtime

import android.view.View
import androidx.lifecycle.Observer
import app.manager.AppManagerActivity

class ErrorVisibilityObserver<T>(val view: AppManagerActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val flag1 = !AppManagerActivity.getAppViewModel(view).keyword.value.equals("", false)
        val flag2 = !AppManagerActivity.getAppViewModel(view).keyword.value!!.startsWith(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 81))
        val bl = !AppManagerActivity.getAppViewModel(view).keyword.value!!.startsWith(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 215))
        // Infix and does not short-circuit, so every startsWith check runs even when an earlier
        // flag is already false.
        if (flag1 and flag2 and bl) {
            AppManagerActivity.getUninstallSizeText(view).setVisibility(View.VISIBLE)
            AppManagerActivity.getUninstallSizeText(view).setText(AppManagerActivity.getAppViewModel(view).keyword.value)
        } else {
            AppManagerActivity.getUninstallSizeText(view).setVisibility(View.GONE)
        }
    }
}
