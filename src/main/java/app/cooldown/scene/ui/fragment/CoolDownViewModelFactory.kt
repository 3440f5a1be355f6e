package app.cooldown.scene.ui.fragment

import oOOO000o.o0O0000O.oo00OOO
import oOOO000o.o0O0000O.oo00o000

class CoolDownViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : oo00OOO> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 227))
    }

}
