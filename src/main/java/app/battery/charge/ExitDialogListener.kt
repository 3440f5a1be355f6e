/*
 * Handles the positive button of the exit dialog. It stores the current time as the settings' last
 * time and shows a message through the fragment. When the host activity is a BaseAdActivity, it
 * finishes that activity with no transition animation.
 */
package app.battery.charge

import android.content.DialogInterface
import app.base.kit.core.ui.screen.BaseAdActivity
import app.data.prefs.store.settings.SettingsStore
import app.util.ext.common.fragment.message.CoroutineUtils
import oOOO000o.text.codec.TextDecoder

class ExitDialogListener(val fragment: BatteryChargeScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        SettingsStore.get().lastTime = currentTimeMillis
        CoroutineUtils.showMessage(fragment, TextDecoder.decode(byteArrayOf(), 149))
        val activity = fragment.getActivity()
        if (activity is BaseAdActivity) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }
    }
}
