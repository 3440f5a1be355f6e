package app.modules.cleanup.core.appmanager.installtime

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerActivity

/** Hands the app manager's search text to its pages (they filter their lists on it). */
class SearchTextWatcher(val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.appViewModel.messageLive.value = s?.toString() ?: ""
    }
}
