package core.common.net.api

import oo000o00.oooo0O0.oo00O00.oOOOOoOO.O000O000.oOOOOoOO.OooO0o0.oo00O00o_3

/** The cart's server API: saves data under a key at the app's server (whose address is hidden). */
object CartService {
    fun api(): CartService = this

    /** Posts [data] under [key]; the answer or failure goes to the consumers the caller subscribes. */
    fun saveData(key: String, data: String): oo00O00o_3 = oo00O00o_3.oo00O00().OooO0o0(mapOf(key to data))
}
