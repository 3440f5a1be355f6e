package app.core.ads.common.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/** Keeps how an ad page ended ([result]: -1 closed, -2 not shown, -3 failed or timed out) for the page's host. */
class AdResultHandler(val fragment: Fragment) {

    val result = MutableLiveData<Int>()

    fun onResult(code: Int) {
        result.value = code
    }
}
