/*
 * Connects a TabLayout and ViewPager held by a TabHost to one lazily built PagesAdapter, and keeps
 * tab badges in step with local broadcasts. refreshTabs creates missing fragments for enabled
 * pages, hands only the enabled pages that have a fragment to the adapter, then gives every
 * TabLayout tab a title and a custom view from the page factories. The badge receiver finds a tab
 * by page type through TabNavigator and pushes a count or a flag into its custom view when that
 * view is Badgeable. The receiver's registration follows the owner's lifecycle: it is added on
 * ON_CREATE and removed on ON_DESTROY.
 */
package app.tabs.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.ui.common.screen.activity.BaseActivity
import app.cache.core.logging.EventLogger
import app.core.utils.common.ext.delegates.CoroutineUtils
import app.pages.adapter.PagesAdapter
import app.pages.factory.Badgeable
import app.pages.factory.PageFactories
import app.text.building.core.SpanHelper
import app.text.decoding.core.impl.StringDecoder
import com.google.android.material.tabs.TabLayout
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.lifecycle.LifecycleEventObserver
import oooooOo.oOOOOoOO.oOOOOoOO.oo00O00.o0o0O0oo_2

/**
 * Управляет вкладками и реагирует на события жизненного цикла их владельца.
 */
class TabsController(
    private val activity: BaseActivity,
    private val tabHolder: TabHost
) : LifecycleEventObserver {

    /**
     * Built only on first read, from the activity's supportFragmentManager, so selection, badge
     * updates and refreshes all share this one instance.
     */
    private val adapterLazy = CoroutineUtils.lazyFast { PagesAdapter(activity.supportFragmentManager) }
    private val adapter by adapterLazy

    /**
     * Forwards the selected position and the adapter page at that position to tabHolder.selectTab;
     * unselect and reselect are ignored.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                // Relies on TabLayout positions matching the order of adapter.pages, which
                // refreshTabs sets up by titling tab i from pages[i].
                val page = adapter.pages[position]
                tabHolder.selectTab(position, page)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Не требуется
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Не требуется
        }
    }

    /**
     * Receiver для получения широковещательных сообщений об обновлении бейджей на вкладках.
     * Когда приходит сообщение, соответствующий бейдж на вкладке обновляется.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent is dropped before anything is logged.
            if (intent == null) return

            val action = intent.action
            EventLogger.logDebug(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 189),
                StringDecoder.decode(byteArrayOf(), 23) + action
            )

            // Only one action is handled; any other action is logged and then ignored.
            when (action) {
                StringDecoder.decode(byteArrayOf(), 14) -> {
                    // Missing extras fall back to type -1, hasBadge false and count -1. A count of
                    // -1 or 0 therefore takes the else branch and sets the boolean flag, while a
                    // count of 3 calls setBadge(3).
                    val type = intent.getIntExtra(oOOOOoOO.oooOOo0o(byteArrayOf(), 116), -1)
                    val hasBadge = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), 61), false)
                    val count = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 64), -1)
                    val tag = StringDecoder.decode(byteArrayOf(), 25)
                    val builder = StringBuilder()
                    SpanHelper.appendBoolean(byteArrayOf(), 175, builder, hasBadge)
                    EventLogger.logDebug(
                        tag,
                        builder.append(StringDecoder.decode(byteArrayOf(), 223)).append(count).toString()
                    )

                    if (count > 0) {
                        // Returns null when no shown page has this type, for example after
                        // refreshTabs dropped a disabled page; the update is then logged and
                        // abandoned.
                        val tab = tabHolder.run { TabNavigator.getTabByType(tabLayout, adapter.pages, type) }
                        if (tab == null) {
                            EventLogger.logDebug(
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 44),
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 199) + type
                            )
                            return
                        }

                        val customView = tab.customView
                        // Custom views that do not implement Badgeable are skipped without
                        // logging.
                        if (customView is Badgeable) {
                            customView.setBadge(count)
                        }
                    } else {
                        // Same lookup as the count branch, but here the flag rather than a number
                        // reaches the view.
                        val tab = tabHolder.run { TabNavigator.getTabByType(tabLayout, adapter.pages, type) }
                        if (tab == null) {
                            EventLogger.logDebug(
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 69),
                                StringDecoder.decode(byteArrayOf(), 23) + type
                            )
                            return
                        }

                        val customView = tab.customView
                        if (customView is Badgeable) {
                            customView.setBadge(hasBadge)
                        }
                    }
                }
            }
        }
    }

    /**
     * Выбирает вкладку указанного типа, если она существует в списке вкладок.
     *
     * @param id тип вкладки, которую требуется выбрать.
     */
    fun selectTab(id: Int) {
        val tabLayout = tabHolder.tabLayout
        // Does nothing when no tab of this type exists.
        val tab = TabNavigator.getTabByType(tabLayout, adapter.pages, id)
        tab?.select()
    }

    /**
     * Вызывается при изменении состояния жизненного цикла владельца:
     * на ON_CREATE регистрирует receiver бейджей, на ON_DESTROY снимает его.
     * @param source исходный объект, представляющий активность или фрагмент.
     * @param event текущее событие жизненного цикла.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events other than create and destroy are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventLogger.logDebug(
                    StringDecoder.decode(byteArrayOf(), 92),
                    StringDecoder.decode(byteArrayOf(), 222)
                )
                // Здесь регистрируем receiver для получения широковещательных сообщений.
                val filter = IntentFilter().apply {
                    addAction(oOOOOoOO.oooOOo0o(byteArrayOf(), 230))
                }
                // Registered on the local manager, so only broadcasts sent through
                // LocalBroadcastManager in this process reach the receiver.
                LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
            }

            Lifecycle.Event.ON_DESTROY -> {
                EventLogger.logDebug(
                    StringDecoder.decode(byteArrayOf(), 185),
                    StringDecoder.decode(byteArrayOf(), 59)
                )

                // Pairs with the ON_CREATE registration so the receiver does not outlive the
                // owner.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
            }

            else -> {}
        }
    }

    /**
     * Обновляет вкладки списком страниц из tabHolder: создаёт недостающие фрагменты,
     * отбрасывает выключенные страницы и заново настраивает вкладки TabLayout.
     */
    fun refreshTabs() {
        EventLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 50),
            StringDecoder.decode(byteArrayOf(), 114)
        )

        var tabs = tabHolder.tabs
        // With a null or empty list, the method logs an error and returns before the adapter is
        // attached or any tab is touched.
        if (tabs.isNullOrEmpty()) {
            EventLogger.logError(
                StringDecoder.decode(byteArrayOf(), 38),
                oOOOOoOO.oooOOo0o(byteArrayOf(), 54)
            )
            return
        }
        EventLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 122),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 89)
        )

        // Disabled pages get no fragment; return@forEach only moves on to the next page.
        tabs.forEach { tab ->
            if (!tab.isEnabled()) {
                EventLogger.logDebug(
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 2),
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 71) + tab.name + oOOOOoOO.oooOOo0o(byteArrayOf(), 192)
                )
                return@forEach
            }

            // A fragment is created once per page; an existing source is kept across refreshes.
            if (tab.source == null) {
                var source: Fragment? = null

                try {
                    // createFragment is tried first. Only if it yields null is an o0o0O0oo_2 built
                    // from tab.observe(), and its OooO0o0 result is used instead.
                    source = tab.createFragment()
                    if (source == null) {
                        val provider: o0o0O0oo_2<Fragment>? = o0o0O0oo_2(tab.observe())
                        source = provider?.OooO0o0()
                    }
                } catch (ex: Throwable) {
                    // Any Throwable from either path is printed, and source stays null, so the
                    // filter below drops that page.
                    ex.printStackTrace()
                }

                tab.source = source
            }
        }

        EventLogger.logDebug(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 34),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 231)
        )
        // Оставляем только включённые страницы, для которых есть фрагмент
        tabs = tabs.toMutableList()
            .filter { it.isEnabled() && it.source != null }.toMutableList()
        EventLogger.logDebug(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 53),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 114) + tabs.size
        )

        // The adapter is attached to the ViewPager only once, and later refreshes reuse it.
        if (tabHolder.viewPager.adapter == null) {
            tabHolder.viewPager.adapter = adapter
        }

        // Замена всех страниц
        adapter.update(tabs)

        tabHolder.run {
            EventLogger.logDebug(
                StringDecoder.decode(byteArrayOf(), 63),
                oOOOOoOO.oooOOo0o(byteArrayOf(), 71) + tabLayout.tabCount
            )
            // Walks the TabLayout's current tabs and reads adapter.pages with the same index, so
            // every tab position is expected to have a page at that index.
            for (i in 0 until tabLayout.tabCount) {
                val tabLayoutEntry = tabLayout.getTabAt(i)
                if (tabLayoutEntry != null) {
                    val tabPageDef = adapter.pages[i]
                    // The badge holder factory turns the activity, the TabLayout tab and its page
                    // into the view used as the tab's custom view.
                    val badgeFactory = PageFactories.instance.tabBadgeHolderFactory.value
                    // The result is cast to View, so the factory must return a View or this cast
                    // throws.
                    val customView = badgeFactory.transform(activity, tabLayoutEntry, tabPageDef) as View

                    val tag = StringDecoder.decode(byteArrayOf(), 46)
                    val builder = StringBuilder()
                    SpanHelper.appendInt(byteArrayOf(), 32, builder, i)
                    EventLogger.logDebug(
                        tag,
                        builder.append(oOOOOoOO.oooOOo0o(byteArrayOf(), 154)).append(tabPageDef.name).toString()
                    )

                    tabLayoutEntry.setText(tabPageDef.name)
                    // This custom view is the one the badge receiver later checks for Badgeable,
                    // so badges appear only if the factory returns a Badgeable view.
                    tabLayoutEntry.customView = customView
                }
            }

            refreshTabs()
        }
        EventLogger.logDebug(
            StringDecoder.decode(byteArrayOf(), 23),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 4)
        )
    }
}
