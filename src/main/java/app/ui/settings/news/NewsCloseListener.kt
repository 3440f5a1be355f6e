/*
 * Sets newsCloseTime to the current time when its switch is checked after the click, and resets it
 * to 0 otherwise. It then sends one of two decoded events through EventBroadcaster.
 */
package app.ui.settings.news

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.binding2.EventBroadcaster
import app.core.util.text.codec.StringDecoder
import app.ui.settings.store.SettingsStore

class NewsCloseListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        if (compat?.isChecked == true) {
            SettingsStore.getInstance().newsCloseTime = System.currentTimeMillis()
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 79))
        } else {
            SettingsStore.getInstance().newsCloseTime = 0
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 150))
        }
        // A null compat counts as unchecked, and returning false lets default click handling
        // continue.
        return false
    }
}
