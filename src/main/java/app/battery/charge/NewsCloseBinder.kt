/*
 * Binds the close control of a news item. It sets the control's label and, on click, logs an
 * event, unlocks the presenter and opens a dialog asking the user to confirm. The positive button
 * runs ExitDialogListener, which records the time and finishes the activity, while the negative
 * button uses NoOpClickListener.
 */
package app.battery.charge

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.core.main.R
import ads.core.ConfigHolder
import app.core.main.ui.screen.lock.container.news.ScreenPresenter
import app.security.strings.codec.impl.StringDecoder
import oOOO000o.text.codec.TextDecoder

class NewsCloseBinder(val fragment: BatteryChargeScreenFragment) : ScreenPresenter.ViewBinder {
    override fun bindView(root: View, presenter: ScreenPresenter) {
        val close_button = root.findViewById<View>(R.id.pw_item_close_news) as TextView
        close_button.setText(TextDecoder.decode(byteArrayOf(), 56))
        close_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val logger = ConfigHolder.getSettings()
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (151 xor bs[0].toInt()).toByte()
                logger.log(String(bs, Charsets.UTF_8))
                // The unlock happens before the dialog appears, so it stands even when the user
                // picks the negative button.
                presenter.unlock()
                val builder = AlertDialog.Builder(fragment.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert).setTitle(TextDecoder.decode(byteArrayOf(), 135))
                val msg = StringDecoder.decode(byteArrayOf(), 203)
                builder.setMessage(msg)
                builder.setPositiveButton(StringDecoder.decode(byteArrayOf(), 107), ExitDialogListener(fragment))
                builder.setNegativeButton(TextDecoder.decode(byteArrayOf(), 127), NoOpClickListener)
                val dialog = builder.create()
                dialog.show()
                // getButton is called after show; -1 and -2 are the positive and negative buttons,
                // and both get opaque black text.
                dialog.getButton(-1).setTextColor(-16777216)
                dialog.getButton(-2).setTextColor(-16777216)
            }
        })
    }
}
