/*
 * Gives a ViewModelProvider a new CoolDownViewModel for any requested class assignable from it,
 * and throws IllegalArgumentException for every other class.
 */
package app.cooldown.scene.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 227))
    }

}
