/*
 * Shows a settings screen whose single switch is backed by a boolean in SettingsStore's key-value
 * store. onCreatePreferences inflates the XML, sets the switch from the stored value and attaches
 * CloseForeverListener. On each click, the listener writes the switch's state back and posts one
 * of two events depending on that state. onActivityCreated sets the host activity's title.
 */
package app.setting.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.R
import app.base.BaseSettingsFragment
import app.binding2.EventBroadcaster
import app.setting.SettingsStore
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 描述　: 更多设置
 */
@Route(path = "/open/fragment/setting/more_card")
class MoreCardFragment : BaseSettingsFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_cs_more)

        val pn =
            findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_cs_close_forever))
        pn?.apply {
            // The default of false means the switch starts unchecked when nothing has been stored
            // yet.
            isChecked = SettingsStore.instance().keyValue
                .decodeBool(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 70), false)
            // The listener is given the switch itself so that it can read isChecked, not the
            // preference argument.
            onPreferenceClickListener = CloseForeverListener(this)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 40)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    class CloseForeverListener(
        val item: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {
        override fun onPreferenceClick(preference: Preference): Boolean {
            // The preference framework toggles the switch in onClick before calling the click
            // listener, so this is already the new state.
            val value = item.isChecked

            SettingsStore.instance().keyValue
                .encode(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 98), value)

            // Every click posts exactly one event: one string when the switch is on, the other
            // when it is off.
            if (value) {
                EventBroadcaster.post(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 55))
            } else {
                EventBroadcaster.post(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114))
            }
            // Returning false leaves the click unhandled, so the framework's default click
            // handling still runs afterwards.
            return false
        }
    }

}
