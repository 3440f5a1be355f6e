package app.storage

import android.content.Context
import app.base.core.component.di.holder.AppComponentHolder
import app.binding2.EventBroadcaster
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

object AppHelper {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext

    fun showToast() {
        EventBroadcaster.show(oOOOOoOO.oooOOo0o(byteArrayOf(), 37))
    }

    fun showWarning() {
        EventBroadcaster.show(oOOOOoOO.oooOOo0o(byteArrayOf(), 216))
    }
}
