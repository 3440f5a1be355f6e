/*
 * Stores or clears a close timestamp in SettingsStore when its switch is clicked, then broadcasts
 * a decoded event for the new state. A null compat takes the else branch, which resets csCloseTime
 * to 0.
 */
package app.ui.settings.news

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.binding2.EventBroadcaster
import app.core.util.text.codec.StringDecoder
import app.ui.settings.store.SettingsStore
import base.util.text.codec.TextDecoder

class CsCloseListener(val compat: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        if (compat?.isChecked == true) {
            SettingsStore.getInstance().csCloseTime = System.currentTimeMillis()
            EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 141))
        } else {
            SettingsStore.getInstance().csCloseTime = 0
            EventBroadcaster.send(StringDecoder.decode(byteArrayOf(), 20))
        }
        // Returning false leaves the click unconsumed, so the preference's default click handling
        // still runs.
        return false
    }
}
