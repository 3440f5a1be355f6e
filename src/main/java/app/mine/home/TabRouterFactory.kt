package app.mine.home

import app.codec.CodecModule
import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000

class TabRouterFactory : androidx.lifecycle.ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : oo00OOO> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(TabRouter::class.java)) {
            TabRouter(host = CodecModule()) as T
        } else {
            throw IllegalArgumentException(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 55))
        }
    }
}
