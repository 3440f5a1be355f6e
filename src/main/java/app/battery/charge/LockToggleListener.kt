/*
 * Toggles the presenter's lock on a click. When unlocked, it logs an event, calls update on the
 * toggle view with 2 and 0, then disables the view. When locked, it logs a different event and
 * unlocks the presenter.
 */
package app.battery.charge

import android.view.View
import android.widget.ImageView
import ads.core.ConfigHolder
import app.core.main.ui.screen.lock.container.news.ScreenPresenter

class LockToggleListener(val presenter: ScreenPresenter, val toggleView: ImageView) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!presenter.isLocked) {
            val logger = ConfigHolder.getSettings()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 11).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            presenter.update(toggleView, 2, 0)
            // A disabled view takes no more clicks, so repeat taps are blocked until the view is
            // enabled again.
            toggleView.setEnabled(false)
        } else {
            val logger = ConfigHolder.getSettings()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 136).toByte()
            logger.log(String(bs, Charsets.UTF_8))
            presenter.unlock()
        }
    }
}
