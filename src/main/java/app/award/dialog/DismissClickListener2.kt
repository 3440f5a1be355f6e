/*
 * Close-button listener that dismisses the big gift dialog with code -2, allowing state loss.
 */
package app.award.dialog

import android.view.View

class DismissClickListener2(
	@JvmField val dialog: GiftBigDialog
) : View.OnClickListener {

	public override fun onClick(view: View) {
		dialog.dismissWithCode(-2)
		dialog.dismissAllowingStateLoss()
	}
}
