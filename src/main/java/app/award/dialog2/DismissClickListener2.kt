/*
 * Click handler that sets the dialog's result to -2 and then dismisses it, allowing state loss.
 */
package app.award.dialog2

import android.view.View

class DismissClickListener2(@JvmField val dialog: RedPacketAwardDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
