package app.award.dialog2

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class AwardObserver(val dialog: RedPacketAwardDialog) :
    Lambda<Unit>(1), Function1<MutableLiveData<Any>, Unit> {

    override fun invoke(liveData: MutableLiveData<Any>) {
        liveData.observe(dialog.viewLifecycleOwner, AwardTextObserver(this))
    }
}
