/*
 * Handles taps on a row of home tabs, each described by an Entry. A tap first clears that entry's
 * badge count and text, saves the whole tab list with a timestamp through the host's provider, and
 * publishes the tapped position. Then the entry's type picks an action: types 0 to 3 check a
 * feature flag in the app config and either send a local broadcast, open an H5 page, or show a
 * toast; types 4 and 5 report a tracking event and navigate. The logger callback writes each ad
 * event to the log.
 */
package app.mine.home

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.appproxy.config.AppConfigManager
import app.binding2.EventBroadcaster
import app.callback.ValueCallback2
import app.codec.CodecModule
import app.log.Logger
import app.model4.Entry
import app.model4.EntryList
import app.route.ext.RouteNavigator
import app.service.h5.H5Provider
import app.session.model.AdEvent
import app.ui.mvvm.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import ui.widget.ToastUtils
import java.util.Date

class TabRouter(val host: CodecModule) : BaseViewModel() {

    /**
     * Current tab list; while it is null, a tap still clears the badge but nothing is stored.
     */
    var items: List<Entry>? = null
    val pendingEvents = MutableLiveData<List<Any>>()
    val selectedIndex = MutableLiveData<Int>()
    val sectionEvent = MutableLiveData<app.client.common.model.IPV>()
    val repository: CodecModule get() = host
    /**
     * A null event logs as "null" and skips the extra event, because the null-safe ordinal check
     * is then false.
     */
    val logger = ValueCallback2<AdEvent> { event ->
        Logger.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 216), oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 127) + event)
        if (event?.ordinal == 3) {
            EventBroadcaster.onEvent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 10))
        }
    }

    companion object {
        const val NONE = 0

        /**
         * Runs once when the class is loaded, and its return value is discarded.
         */
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 13)
        }
    }

    fun onTabClick(activity: Context, position: Int, config: Entry) {

        // The save and the selection update run only when a badge is showing. For example, count 2
        // with empty text is cleared and saved, but count 0 with empty text skips this block, so
        // selectedIndex keeps its old value.
        if (config.count != NONE || config.value.isNotEmpty()) {
            // 清空计数与文本，保存当前列表并更新选中位置
            config.count = NONE
            config.value = ""
            // The list is stored with the current epoch time in milliseconds.
            items?.let { host.provider.value.store(EntryList(it, Date().time)) }
            selectedIndex.setValue(position)
        }

        // A type outside 0 to 5 matches no branch, so the tap only clears the badge.
        when (config.type) {
            0 -> {
                EventBroadcaster.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 239))
                // This branch reads its flag through getConfig()?.data, while types 1 to 3 use
                // getAppConfig(). Any null along either chain counts as off, and the user gets a
                // toast.
                val isOpen = AppConfigManager.getAutoConfig().getConfig()
                    ?.data
                    ?.configRepo
                    ?.hasLottery() ?: false
                if (isOpen) {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 221)))
                } else {
                    ToastUtils.showOnMainThread(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 60))
                }
            }

            1 -> {
                EventBroadcaster.onEvent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 9))
                val isOpen = AppConfigManager.getAutoConfig().getAppConfig()
                    ?.configRepo
                    ?.hasGgl() ?: false

                if (isOpen) {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 149)))
                } else {
                    ToastUtils.showOnMainThread(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 124))
                }
            }

            2 -> {
                EventBroadcaster.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 45))
                val isOpen = AppConfigManager.getAutoConfig()
                    .getAppConfig()
                    ?.configRepo
                    ?.hasPhone() ?: false
                if (isOpen) {
                    // The as? cast turns a route that is missing or resolves to another type into
                    // null. Then nothing opens and no toast is shown.
                    val ctx = ARouter.getInstance()
                        .build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 186))
                        .navigation() as? H5Provider
                    ctx?.openH5Draw(activity)
                } else {
                    ToastUtils.showOnMainThread(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 167))
                }
            }

            3 -> {
                EventBroadcaster.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 86))
                val isOpen = AppConfigManager.getAutoConfig().getAppConfig()?.configRepo?.hasAd() ?: false
                if (isOpen) {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 239)))
                } else {
                    ToastUtils.showOnMainThread(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 76))
                }
            }

            4 -> {
                // The same source string feeds the params builder and is also put into params
                // under its own key before the event is reported.
                val source = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 151)
                val params = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oo(byteArrayOf(), 57, source)
                params.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 178), source)
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO0O0(byteArrayOf(), 143, EventBroadcaster, params)

                RouteNavigator.navigateWithExtra(
                    activity,
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 157),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 203)
                )
            }

            // Same steps as type 4, but with its own keys, builder and reporting call.
            5 -> {
                val source = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 185)
                val params = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OO0OO(byteArrayOf(), 227, source)
                params.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 155), source)
                oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.OOoOO0(byteArrayOf(), 85, EventBroadcaster, params)

                RouteNavigator.navigateWithExtra(
                    activity,
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 23),
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 227)
                )
            }

        }
    }
}
