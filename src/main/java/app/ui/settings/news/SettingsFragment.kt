/*
 * Shows a settings screen built from open_settings and reachable through a route path. Each
 * 24-hour switch starts checked when a long read from mmkv under a decoded key lies within 24
 * hours of now. Each switch also gets a close listener that rewrites the store when clicked. The
 * two more-settings checkboxes share this fragment as their click listener, which navigates onward
 * with decoded destination and extra values.
 */
package app.ui.settings.news

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.binding2.EventBroadcaster
import app.core.util.text.codec.StringDecoder
import app.ui.settings.R
import app.route.ext.RouteNavigator
import app.ui.settings.store.SettingsStore
import base.fragment.BaseSettingsFragment
import base.util.text.codec.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@Route(path = "/open/fragment/setting")
class SettingsFragment : BaseSettingsFragment(), Preference.OnPreferenceClickListener {
    companion object {
        // Runs the decoder once when the class is loaded.
        init {
            TextDecoder.decode(byteArrayOf(), 126)
        }
    }

    // Navigates for the two "more settings" entries; the click is never consumed.
    override fun onPreferenceClick(preference: Preference): Boolean {
        // Keys are compared against string resources, so a key that matches neither entry does
        // nothing.
        preference.key.let { key ->
            when {
                key == getString(R.string.open_key_lsc_news_more_settings) -> {
                    // Navigation is skipped when the fragment has no context.
                    context?.let {
                        RouteNavigator.navigateWithExtra(
                            it,
                            StringDecoder.decode(byteArrayOf(), 0),
                            StringDecoder.decode(byteArrayOf(), 186)
                        )
                    }
                }
                key == getString(R.string.open_key_cs_more_settings) -> {
                    context?.let {
                        RouteNavigator.navigateWithExtra(
                            it,
                            StringDecoder.decode(byteArrayOf(), 225),
                            StringDecoder.decode(byteArrayOf(), 255)
                        )
                    }
                }
                else -> {}
            }
        }
        return false
    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings)

        var switchPreference = findPreference<SwitchPreferenceCompat>(getString(R.string.open_key_lsc_news_close_24h))
        // Example: a value stored 25 hours ago differs from now by more than
        // TimeUnit.HOURS.toMillis(24), which is 86,400,000 ms, so the switch starts unchecked. The
        // 0L default also leaves it unchecked, while abs lets a stored time in the future count as
        // well.
        switchPreference?.isChecked = abs(System.currentTimeMillis() - SettingsStore.getInstance().mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 101), 0L)) <= TimeUnit.HOURS.toMillis(24)
        switchPreference?.onPreferenceClickListener = NewsCloseListener(switchPreference)

        var checkbox = findPreference<CheckBoxPreference>(getString(R.string.open_key_lsc_news_more_settings))
        checkbox?.onPreferenceClickListener = this

        // The variable is reused for the second switch, and findPreference infers
        // SwitchPreferenceCompat from the variable's declared type.
        switchPreference = findPreference(getString(R.string.open_key_cs_close_24h))
        switchPreference?.isChecked = abs(System.currentTimeMillis() - SettingsStore.getInstance().mmkv.decodeLong(TextDecoder.decode(byteArrayOf(), 48), 0L)) <= TimeUnit.HOURS.toMillis(24)
        switchPreference?.onPreferenceClickListener = CsCloseListener(switchPreference)

        checkbox = findPreference(getString(R.string.open_key_cs_more_settings))
        checkbox?.onPreferenceClickListener = this
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is set once the activity exists, followed by one decoded broadcast each time
        // this callback runs.
        activity?.title = TextDecoder.decode(byteArrayOf(), 59)
        EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 81))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
