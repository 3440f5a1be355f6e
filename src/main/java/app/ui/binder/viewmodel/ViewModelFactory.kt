package app.ui.binder.viewmodel

import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class ViewModelFactory() : oo00o000.oo00O00 {
    override fun <T : oo00OOO> oOOOOoOO(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(DefaultViewModel::class.java)) {
            DefaultViewModel() as T
        } else {
            throw IllegalArgumentException(oOOOOoOO.oooOOo0o(byteArrayOf(), 7))
        }
}
