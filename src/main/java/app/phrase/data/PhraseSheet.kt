/*
 * Shows an award dialog chosen by the current mode and passes the shown amount to a listener when
 * the dialog host runs its callback. A single GiftDialogHost is created on first use and reused
 * afterwards. Separately, it picks one integer range from three weighted candidates.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardDialogFragment
import app.award.dialog.GiftDialogHost
import app.award.dialog.LotteryRedPacketDialog
import app.main.core.award.dialog.Mode
import app.binding2.WeightedPicker
import app.main.core.award.base.BaseAwardHelper
import app.zoom.model.ZoomListener
import java.lang.ref.WeakReference
import app.guard.strings.codec.runtime.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class PhraseSheet: BaseAwardHelper() {

    interface Listener: ZoomListener {
        fun onValueChanged(value: Float)
    }

    /**
     * Created on the first show call and kept, so later calls reuse the same host.
     */
    var popup: GiftDialogHost? = null
    var listener : Listener? = null
    var mode: Mode = Mode.DEFAULT

    // 按权重随机选取一个数值区间
    fun createWeightedRanges(): WeightedPicker.Entry<IntRange> {
        val weightedRanges = WeightedPicker<IntRange>()
        // The weights 80, 20 and 25 sum to 125, and the 20..50 and 30..70 ranges overlap, so
        // values 30 to 50 can come from either entry.
        weightedRanges.add(WeightedPicker.Entry(20..50), 80)
        weightedRanges.add(WeightedPicker.Entry(30..70), 20)
        weightedRanges.add(WeightedPicker.Entry(150..200), 25)
        return  weightedRanges.pickEntry()
    }

    fun show(amount: Float, activity: FragmentActivity){
        val a = WeakReference(activity).get() ?: return
        if(popup == null){
            popup = GiftDialogHost(a)
        }
        when(mode){
            Mode.DEFAULT -> {

            }
            Mode.RED_PACKET -> {
                // The red packet dialog gets an empty Bundle, so the amount reaches it only
                // through the callback below.
                val dialog = LotteryRedPacketDialog()
                dialog.arguments = Bundle()
                popup?.submitRequest(dialog, a.supportFragmentManager,
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 248)
                ){
                    // Reports the amount given to show, not a value read back from the dialog.
                    listener?.onValueChanged(amount)
                }
            }
            Mode.GOLD -> {
                // Unlike the red packet dialog, the gold dialog receives the amount directly
                // through newInstance.
                popup?.submitRequest(AwardDialogFragment.newInstance(amount),
                    a.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 165)
                ){
                    listener?.onValueChanged(amount)
                }
            }
        }
    }
}
