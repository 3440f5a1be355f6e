/*
 * On click, records the negative button code on the GiftBigDialog, then dismisses it allowing
 * state loss.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.View

class DismissClickListener(val fragment: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismissWithResult(DialogInterface.BUTTON_NEGATIVE)
        fragment.dismissAllowingStateLoss()
    }
}
