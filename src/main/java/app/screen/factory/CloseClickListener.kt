/*
 * Reports AdEvent.CLOSE to the owning fragment's result callback, then dismisses that fragment
 * through UnlockFragment.dismissSelf.
 */
package app.screen.factory

import android.view.View
import app.session.model.AdEvent

class CloseClickListener(val owner: UnlockFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.resultCallback.accept(AdEvent.CLOSE)
        UnlockFragment.dismissSelf(owner)
    }
}
