package app.ui.binder.viewmodel

import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

internal class ViewModelFactory() : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : oo00OOO> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(DefaultViewModel::class.java)) {
            DefaultViewModel() as T
        } else {
            throw IllegalArgumentException(oOOOOoOO.oooOOo0o(byteArrayOf(), 7))
        }
}
