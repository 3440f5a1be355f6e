/*
 * Holds a progress value for a cool-down screen and builds a TaskData with three keyed actions
 * that each wait 700 ms and then lower that progress. The progress LiveData starts at a random
 * whole number from 24 to 48. getTaskData reads the value once, so every step scales that same
 * starting snapshot rather than the latest value.
 */
package app.cooldown.scene.ui.fragment

import java.util.ArrayList

import androidx.lifecycle.MutableLiveData

import app.ui.mvvm.BaseViewModel
import app.model6.KeyedAction
import app.model6.TaskData
import kotlinx.coroutines.delay

class CoolDownViewModel : BaseViewModel() {
    val progress = MutableLiveData<Int>().apply {
        setValue((24..48).random())
    }

    fun getTaskData(): TaskData {
        // Falls back to 0 when no value is set, in which case every step posts 0.
        val current = progress.value ?: 0
        val result = ArrayList<KeyedAction>()
        // 结果未使用
        System.currentTimeMillis()
        result += KeyedAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 179)) {
            delay(700L)
            // Given a start of 40, the three steps post 38, 36 and 34, because toInt truncates
            // each product.
            progress.setValue((current * 0.95F).toInt())
            true
        }
        result += KeyedAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 138)) {
            delay(700L)
            progress.setValue((current * 0.90F).toInt())
            true
        }
        result += KeyedAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 195)) {
            delay(700L)
            progress.setValue((current * 0.85F).toInt())
            true
        }
        return TaskData(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 152), "", result)
    }

    companion object {
        init {
            // 类加载时解码一次，结果未使用
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 223)
        }
    }

}
