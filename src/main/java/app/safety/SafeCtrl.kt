package app.safety

import androidx.lifecycle.MutableLiveData
import com.dn.dg.data.SafeCtrParams

/** The safety-control service's state: whether it runs, and the parameters it last reported (none until then). */
object SafeCtrl {
    val serviceEnabled = MutableLiveData<Boolean>()

    @Volatile
    var params: SafeCtrParams? = null
}
