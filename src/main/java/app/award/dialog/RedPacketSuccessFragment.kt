/*
 * Shows a red-packet success dialog for a gold amount passed in through the fragment arguments. On
 * activity creation it registers the fragment as the gold view's lifecycle owner, renders the
 * amount with part of it resized, hands the amount to the gold view, and starts a four-tick
 * sequence driven by AltCountdownAction. The subscription lives in a disposable container that
 * onDestroyView releases and sets to null.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.storage.AppHelper
import app.award.databinding.AltRedPacketBinding
import java.util.concurrent.TimeUnit
import oooooOo.oOOOOoOO.oOOOOoOO.O0O00O.oo00O00o

class RedPacketSuccessFragment : BaseDialogFragment<AltRedPacketBinding>() {
    private var disposable: oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oOOOOoOO? = null
    /**
     * Defaults to 0 and is replaced from the arguments in onActivityCreated.
     */
    private var goldAmount = 0f
    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 156)
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 40)
        }

        /**
         * Passes the amount through the arguments bundle, so it is read back in onActivityCreated.
         */
        fun newInstance(goldAmount:Float): RedPacketSuccessFragment {
            val bundle = Bundle().apply {
                putFloat(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 105), goldAmount)
            }
            return RedPacketSuccessFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tags the gold view with this fragment under the view-tree lifecycle-owner key, so
        // lookups of that owner from the gold view find this fragment.
        binding.goldView.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, this)
        AppHelper.showWarning()

        // Both a missing key and null arguments leave the amount at 0.
        goldAmount = arguments?.getFloat(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 204),0f)?:0f

        // Uses Float's string form, so 1.5 is shown as "+1.5元" and 2 as "+2.0元".
        val spannable = SpannableString("+${goldAmount}元")
        val startIndex = spannable.indexOf(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 244)
        )
        // Sets everything from the marker to the end of the text at 20 density-independent pixels.
        spannable.setSpan(
            AbsoluteSizeSpan(20,true),
            startIndex,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.amountText.text = spannable


        binding.cancelButton.setOnClickListener (CancelClickListener(this))
        binding.dismissButton.setOnClickListener (DismissClickListener3(this))

        // Gives the gold view the same amount that the text shows.
        binding.goldView.setGoldNum(goldAmount)

        if (disposable == null) {
            disposable = oooooOo.oOOOOoOO.oOOOOoOO.O000O000.oOOOOoOO()
        }
        disposable?.let {
            val animObservable = oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2.`oo00o00`(0L, 1L, TimeUnit.SECONDS)
                .`o0O0OO00`(4)
                .`oooooOo`(oooooOo.oOOOOoOO.oOOOOoOO.o000oOoO.oOOOOoOO.O000O000_3)
                .`o0OOOO00`(oooooOo.oOOOOoOO.oOOOOoOO.oOOOOoOO.O000O000.oo00O00.oOOOOoOO())
            // AltCountdownAction gets this fragment and a total of 4 ticks, matching the length of
            // the sequence.
            it.oo00O00(animObservable.oo00O00o(onNext = AltCountdownAction(this,4L)))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops tick callbacks after the view is destroyed; the null reset lets the
        // next onActivityCreated create a new container.
        disposable?.let {
            it.O000O000()
        }
        disposable = null
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AltRedPacketBinding {
        return AltRedPacketBinding.inflate(inflater,container,false)
    }

    override fun onPrepare() {

    }
}
