/*
 * Provides a logger obtained from O000O000.oo00O00o with storeName, which is computed once when
 * the object initializes. Every single-argument function below passes its message unchanged to
 * openStore().log, so they differ only by name.
 */
package app.camera.imageutil

import oo000o00.oooo0O0.oo00O00.oOOOOoOO.oo00O00.O0O00O.O000O000

/**
 * Hands out the logger tagged with [storeName].
 */
object StoreConfig {
    val storeName = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 29)
    fun openStore(): O000O000.oo00O00 = O000O000.oo00O00o(storeName)

    @JvmField
    val instance: StoreConfig = this

    @JvmStatic
    fun getInstance(): StoreConfig = this

    fun openStore(message: String?) = openStore().log(message)
    fun log(message: String?) = openStore().log(message)
    fun put(message: String?) = openStore().log(message)
    fun track(message: String?) = openStore().log(message)
    fun show(message: String?) = openStore().log(message)
    fun record(message: String?) = openStore().log(message)
    fun onEvent(message: String?) = openStore().log(message)
    fun setStoreName(message: String?) = openStore().log(message)

    /** The same store under the companion name some callers use. */
    object Companion {
        fun openStore(): O000O000.oo00O00 = StoreConfig.openStore()
    }
}
