package app.scratch.core.common.prize

import androidx.fragment.app.FragmentManager
import com.app.module.common.dialog.RewardTimesDialog

/** The big prize of every fourth card: a dialog that opens it; its result code goes to [callback] once it is gone. */
object PrizeDialogs {
    fun show(tag: String, manager: FragmentManager, callback: (Int) -> Unit) {
        RewardTimesDialog.newInstance(1).showForResult(manager, tag).subscribe { code: Int -> callback(code) }
    }
}
