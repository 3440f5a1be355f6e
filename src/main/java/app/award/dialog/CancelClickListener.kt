/*
 * On click, sets result code -2, then dismisses without throwing if state is already saved.
 */
package app.award.dialog

import android.view.View

class CancelClickListener(val dialog: RedPacketSuccessFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
