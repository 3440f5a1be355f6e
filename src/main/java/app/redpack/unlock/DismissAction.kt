/*
 * Click handler for the close view: it reports AdEvent.CLOSE to the fragment's actionHandler, then
 * finishes the hosting activity.
 */
package app.redpack.unlock

import android.view.View
import app.session.model.AdEvent

internal class DismissAction(
    private val fragment: RedPackUnlockFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.actionHandler.accept(AdEvent.CLOSE)
        RedPackUnlockFragment.finishActivity(fragment)
    }
}
