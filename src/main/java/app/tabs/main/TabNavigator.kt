/*
 * Stateless tab helpers. One finds a configured tab by type key among four config slots. One maps
 * a page type to the TabLayout tab at the same position. One announces a tab change through
 * LocalBroadcastManager. Each call works only from the current config or its arguments, so results
 * follow whatever configuration is current at call time.
 */
package app.tabs.main

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.reader.config.ConfigRepository
import adconfig.TabConfig
import app.cache.core.strings.logging.EventLogger
import app.pages.model.AbstractPageSource
import com.google.android.material.tabs.TabLayout

@Suppress("unused")
object TabNavigator {

    init {
        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 35)
    }

    /**
     * Checks slots tab1 to tab4 in order, and the first whose type equals key wins. A missing
     * config or an empty slot contributes null, which never matches a non-null key.
     */
    fun findTabByKey(key: String): TabConfig.Tab? {
        val tabs = ArrayList<TabConfig.Tab?>()
        tabs.add(ConfigRepository.getCurrentConfig()?.paramsHolder?.tab1)
        tabs.add(ConfigRepository.getCurrentConfig()?.paramsHolder?.tab2)
        tabs.add(ConfigRepository.getCurrentConfig()?.paramsHolder?.tab3)
        tabs.add(ConfigRepository.getCurrentConfig()?.paramsHolder?.tab4)

        return tabs.find { it?.type == key }
    }

    fun getTabByType(
        tabLayout: TabLayout,
        tabs: List<AbstractPageSource>,
        type: Int
    ): TabLayout.Tab? {
        // This assumes tabs and the TabLayout share positions. For example, if the third source
        // has the type, the index is 2, giving getTabAt(2).
        val index = tabs.indexOfFirst { it.getType() == type }

        // indexOfFirst gives -1 when no source has the type. That case is logged and yields null.
        if (index < 0) {
            EventLogger.logDebug(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 168),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 157) + type
            )
            return null
        }

        // getTabAt also returns null if the index is past the layout's tab count.
        return tabLayout.getTabAt(index)
    }

    fun broadcastTabChange(context: Context, to: Int, from: Boolean) {
        val tag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 185)
        val builder = StringBuilder()
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.O00000O(byteArrayOf(), 93, builder, to)
        EventLogger.logDebug(
            tag,
            builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 142))
                .append(from).toString()
        )
        // Only receivers registered with LocalBroadcastManager for this action in the same process
        // get the intent. They read the target and origin from the two extras.
        val i = Intent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 80))
        i.putExtra(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 170), to)
        i.putExtra(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 53), from)
        LocalBroadcastManager.getInstance(context).sendBroadcast(i)
    }

}
