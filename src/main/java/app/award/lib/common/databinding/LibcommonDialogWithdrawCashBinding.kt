/*
 * Holds the withdraw dialog's five views, found once when the binding is built, plus an alias
 * getter that returns the same action-button TextView on every read. A missing id fails at
 * construction through the !! lookups with a NullPointerException.
 */
package app.award.lib.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.widget6.CashProgressView
import com.gyandroidek.bcctsccl.R

/** Binding of libcommon_dialog_withdraw_cash, the withdraw dialog: amount, tip, progress, action and close. */
abstract class LibcommonDialogWithdrawCashBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {
    val tvMoney: TextView = root.findViewById(R.id.tv_money)!!
    val tvTip: TextView = root.findViewById(R.id.tv_tip)!!
    val progressView: CashProgressView = root.findViewById(R.id.progress_view)!!
    val btnAction: TextView = root.findViewById(R.id.btn_action)!!
    val ivClose: View = root.findViewById(R.id.iv_close)!!

    /** The action button, under the name the copy-code click reads it by. */
    val button: TextView get() = btnAction

    companion object {
        /**
         * Static for Java callers; DataBindingUtil inflates the layout, and the result is returned
         * as this binding type.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LibcommonDialogWithdrawCashBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, parent, attachToParent)
    }
}
