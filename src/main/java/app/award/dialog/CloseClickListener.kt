/*
 * Sets the task's result code to -2, then dismisses it, allowing state loss.
 */
package app.award.dialog

import android.view.View

class CloseClickListener(val dialog: BaseSceneTask) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
