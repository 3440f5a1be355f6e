package app.appmanager.installtime

import androidx.lifecycle.Observer

object IgnoreBooleanObserver : Observer<Boolean> {
    override fun onChanged(ignored: Boolean?) {
        // The value is intentionally ignored.
    }
}
