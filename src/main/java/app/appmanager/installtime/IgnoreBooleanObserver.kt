package app.appmanager.installtime

import oOOO000o.o0O0000O.oO0o0O00

object IgnoreBooleanObserver : oO0o0O00<Boolean> {
    override fun onChanged(ignored: Boolean?) {
        // The value is intentionally ignored.
    }
}
