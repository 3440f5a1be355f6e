/*
 * Subscribes to animation-state LiveData for a RedPacketAwardDialog. It observes through the
 * dialog's view lifecycle owner, so updates stop when its view is destroyed.
 */
package app.award.dialog2

import androidx.lifecycle.MutableLiveData
import animation.driver.AnimationState
import kotlin.jvm.internal.Lambda

class AwardObserver(val dialog: RedPacketAwardDialog) :
    Lambda<Unit>(1), Function1<MutableLiveData<AnimationState>, Unit> {

    override fun invoke(liveData: MutableLiveData<AnimationState>) {
        liveData.observe(dialog.viewLifecycleOwner, AwardTextObserver<AnimationState>(this))
    }
}
