/*
 * Click stores result code -2, then dismisses, allowing state loss.
 */
package app.award.dialog2

import android.view.View

class RedPacketDismissClickListener(val dialog: RedPacketAwardDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
