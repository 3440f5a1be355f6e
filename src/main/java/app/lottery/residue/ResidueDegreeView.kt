/*
 * Shows a remaining-count label and an auto toggle switch, inflated from a layout and set up from
 * XML attributes. Both properties push their values into the child views through their setters.
 * Assigning them before the views are looked up only stores the value, which is why init assigns
 * them again afterwards. Outside code listens to the switch through setSwitchListener.
 */
package app.lottery.residue

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.module.lottery.R
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ResidueDegreeView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context,attrs,defStyleAttr) {

    var autoNum: Int = 50
        set(value) {
            field = value
            // Negative values are still stored, but the label keeps its old text; 0 and above
            // update it.
            if (value >= 0){
                residueText?.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 122) + value
            }
        }
    var autoLottery: Boolean = true
        set(value) {
            field = value
            lotterySwitch?.isChecked = value
        }
    var lotterySwitch: SwitchCompat? = null
    var residueText: AppCompatTextView ?= null

    init {
        val view = View.inflate(context, R.layout.lottery_view_residue_degree,this)
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.ResidueDegreeView)
        // Defaults are 50 and true when the attributes are absent; the views are still null here,
        // so these setters only store.
        autoNum = typedArray.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num,50)
        autoLottery = typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto,true)
        typedArray.recycle()
        lotterySwitch = view.findViewById<View>(R.id.residue_degree_sv) as SwitchCompat
        residueText = view.findViewById<View>(R.id.residue_degree_tv) as AppCompatTextView

        // Re-apply the attribute values now that the views exist
        autoNum = this.autoNum
        autoLottery = this.autoLottery
    }

    /**
     * Passing null removes an earlier listener; setting autoLottery later changes isChecked, which
     * notifies this listener when the state actually changes.
     */
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?){
        lotterySwitch?.setOnCheckedChangeListener(listener)
    }
}
