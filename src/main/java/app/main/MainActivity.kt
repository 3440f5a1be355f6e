/*
 * Hosts the app's main tabbed screen. It registers a fixed set of tab modules with the shared
 * TabManager, links a TabLayout to a ViewPager through MainPresenter, and builds the visible tab
 * list from TabManager's config, dropping category-1 tabs while auditing. A local broadcast
 * receiver turns incoming actions into tab selections or ARouter navigation, and first brings this
 * activity to the front if it is not resumed. The launching intent's data URI is kept in dataUrl
 * and acted on by routeFromUrl, once on the first non-null tab selection and again on every new
 * intent. Startup also attaches a connectivity receiver that can finish the activity, and it fires
 * a background request when a stored timestamp is more than a day old.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.base.mvvm.view.AppMVPActivity
import app.ui.mvvm.BaseViewModel
import com.app.data.daily.DailyRequestManager
import com.app.data.page.MainPage
import com.app.data.storage.MMKVManager
import com.app.event.bus.AppEventBus
import com.app.event.model.TabClickListener
import com.app.main.databinding.ActivityMainBinding
import com.app.main.home.GlobalDataViewModelHolder
import com.app.main.home.tab.page.EighteenthTabModule
import com.app.main.home.tab.page.EighthTabModule
import com.app.main.home.tab.page.EleventhTabModule
import com.app.main.home.tab.page.FifteenthTabModule
import com.app.main.home.tab.page.FifthTabModule
import com.app.main.home.tab.page.FirstTabModule
import com.app.main.home.tab.page.FourteenthTabModule
import com.app.main.home.tab.page.FourthTabModule
import com.app.main.home.tab.page.NineteenthTabModule
import com.app.main.home.tab.page.NinthTabModule
import com.app.main.home.tab.page.SecondTabModule
import com.app.main.home.tab.page.SeventeenthTabModule
import com.app.main.home.tab.page.SeventhTabModule
import com.app.main.home.tab.page.SixteenthTabModule
import com.app.main.home.tab.page.SixthTabModule
import com.app.main.home.tab.page.TenthTabModule
import com.app.main.home.tab.page.ThirdTabModule
import com.app.main.home.tab.page.ThirteenthTabModule
import com.app.main.home.tab.page.TwelfthTabModule
import com.app.main.home.tab.page.TwentiethTabModule
import com.app.main.home.tab.page.TwentyFirstTabModule
import com.app.main.home.tab.page.TwentySecondTabModule
import com.app.main.vm.MainViewModel
import com.app.main.vm.MainViewModelFactory
import com.app.main.vm.PrimaryTabCallback
import com.app.main.vm.SecondaryTabCallback
import com.app.util.log.LogUtil
import com.app.util.term.ServiceTermViewModelHolder
import com.common.module.core.audit.AuditConfig
import com.common.module.core.config.AppConfigStore
import com.common.module.core.router.RouterUtils
import com.common.module.main.startup.entry.StartupHelper
import com.common.module.main.tab.MainContract
import com.common.module.main.tab.MainPresenter
import com.common.module.main.tab.MainPresenterObserver
import com.common.module.main.tab.TabReporter
import com.common.module.main.tab.item.MainTab
import com.common.module.main.tab.item.TabStyle
import com.common.module.service.draw.H5DrawProvider
import com.framework.lib.base.livedata.observer.SafeObserver
import com.framework.lib.base.ui.BottomClickListener
import com.google.android.material.tabs.TabLayout
import com.gyandroidek.bcctsccl.R
import com.ktx.core.lifecycle.util.ext.bindObserver
import com.tabs.core.manager.registry.TabManager
import com.tabs.core.module.config.ModuleConfigViewModelHolder
import com.tabs.core.module.config.ModuleType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.receiver3.ConnectivityReceiver

/**
 * 主页面
 */
@Route(path = "/app/main")
class MainActivity : AppMVPActivity(), MainContract.View, BottomClickListener, MainPage {
    /**
     * Data URI of the latest launching intent as a string, or null when that intent carried none.
     * It is set in initData and onNewIntent and read only by routeFromUrl.
     */
    var dataUrl: String? = null

    /**
     * Stays true until the first non-null tab selection. This makes routing from the launch URI
     * happen once, after tabs exist, rather than inside initData.
     */
    var firstLaunch: Boolean = true

    /**
     * The presenter is built on first use, with this activity passed for both constructor
     * arguments.
     */
    val presenterLazy: Lazy<MainPresenter> = lazy { MainPresenter(this, this) }

    /**
     * Every access returns the single instance held by presenterLazy, so the receiver, initView
     * and onTabsReady all drive the same presenter.
     */
    val presenter: MainPresenter get() = presenterLazy.value

    /**
     * Registered in initView with the filter built there and unregistered in onDestroy. It maps
     * each received action either to a presenter tab selection or to an ARouter destination.
     */
    val navReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, or an intent without an action, is ignored.
            intent?.let {
                it.action?.also { action ->
                    LogUtil.log(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 216),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 50) + action
                    )
                    // 不在前台时先把主页带回前台
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                        startActivity(Intent(this@MainActivity, MainActivity::class.java))
                    }
                    // Actions are matched by exact string equality. An action that matches no
                    // branch does nothing beyond the logging and the bring-to-front step above.
                    when (action) {
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 65) -> {
                            // For a provider route, navigation() returns the provider object. The
                            // type check below skips the call when the route resolves to something
                            // else or to null.
                            val navigationResult = ARouter.getInstance()
                                .build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 34))
                                .navigation()
                            if (navigationResult is H5DrawProvider) {
                                navigationResult.openH5Draw(this@MainActivity)
                            }
                        }
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 110) -> {
                            presenter.selectTab(4)
                        }
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 225) -> {
                            presenter.selectTab(100)
                            presenter.selectTab(101)
                        }
                        // Two different actions share this destination, as do the pairs in the
                        // next two branches.
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 25),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 40) -> {
                            ARouter.getInstance()
                                .build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 39))
                                .navigation()
                        }
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 186),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 33) -> {
                            ARouter.getInstance()
                                .build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 84))
                                .navigation()
                        }
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 127),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 96) -> {
                            ARouter.getInstance()
                                .build(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 20))
                                .navigation()
                        }
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 139) -> {
                            presenter.selectTab(300)
                        }
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 8) -> {
                            presenter.selectTab(200)
                        }
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 14) -> {
                            presenter.selectTab(3)
                        }
                    }
                }
            }
        }
    }

    /**
     * The binding casts in this class assume that inflating this layout yields an
     * ActivityMainBinding.
     */
    override fun getLayoutId(): Int = R.layout.pkb

    /**
     * Sets up the window, tab style, module registry, presenter wiring and broadcast receiver, in
     * that order. loadTabs can only return modules already present in TabManager.tabs, so
     * registration has to come before anything asks for the tab list.
     */
    override fun initView() {
        val window = window
        val view = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.ooOoO0oO(byteArrayOf(), 67, window, 0)
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0o00oo0(byteArrayOf(), 16, view, 1280)
        // layoutInDisplayCutoutMode exists from API 28. SHORT_EDGES lets the window draw into the
        // cutout area along the short edges. The attributes are assigned back so the window
        // applies the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // TabStyle fields are global, so these values apply to every tab styled after this point,
        // not only to this activity's tabs.
        TabStyle.textSize = 12.0f
        TabStyle.textColorRes = R.color.q0k

        val viewPager = (binding as ActivityMainBinding).viewPager
        // Keeps up to five pages on each side of the current page alive, so switching among nearby
        // tabs does not rebuild their pages.
        viewPager.offscreenPageLimit = 5
        // Each of the twenty-two modules is registered on the shared TabManager, where loadTabs
        // and onTabSelected look them up by type. onDestroy clears that map, so a recreated
        // activity must register them all again here.
        TabManager.get().register(FirstTabModule())
        TabManager.get().register(SecondTabModule())
        TabManager.get().register(ThirdTabModule())
        TabManager.get().register(FourthTabModule())
        TabManager.get().register(FifthTabModule())
        TabManager.get().register(SixthTabModule())
        TabManager.get().register(SeventhTabModule())
        TabManager.get().register(EighthTabModule())
        TabManager.get().register(NinthTabModule())
        TabManager.get().register(TenthTabModule())
        TabManager.get().register(EleventhTabModule())
        TabManager.get().register(TwelfthTabModule())
        TabManager.get().register(ThirteenthTabModule())
        TabManager.get().register(FourteenthTabModule())
        TabManager.get().register(FifteenthTabModule())
        TabManager.get().register(SixteenthTabModule())
        TabManager.get().register(SeventeenthTabModule())
        TabManager.get().register(EighteenthTabModule())
        TabManager.get().register(NineteenthTabModule())
        TabManager.get().register(TwentiethTabModule())
        TabManager.get().register(TwentyFirstTabModule())
        TabManager.get().register(TwentySecondTabModule())

        val mainPresenter = presenter
        // The presenter's listener is attached and the pager linked before start() runs, so any
        // selection that start causes already reaches the listener.
        mainPresenter.view.getTabLayout().addOnTabSelectedListener(mainPresenter.tabListener)
        mainPresenter.view.getTabLayout().setupWithViewPager(mainPresenter.view.getViewPager())
        mainPresenter.start()
        // App config updates reach the presenter through MainPresenterObserver wrapped in
        // SafeObserver. Delivery is scoped to the presenter owner's lifecycle.
        AppConfigStore.get()
            .observe(mainPresenter.owner, SafeObserver(MainPresenterObserver(mainPresenter)))
        mainPresenter.owner.lifecycle.bindObserver(mainPresenter)

        // Actions navReceiver listens for. Because registration goes through
        // LocalBroadcastManager, only in-process broadcasts sent through that manager arrive, like
        // the ones routeFromUrl sends.
        val filter = IntentFilter()
        filter.addAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 117))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 168))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 118))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 136))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 24))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 191))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172))
        filter.addAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 165))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 113))
        filter.addAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 138))
        filter.addAction(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 142))
        filter.addAction(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 5))

        // Paired with unregisterReceiver in onDestroy; without that call the receiver would
        // outlive the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(navReceiver, filter)
    }

    /**
     * Stores the launch URI, runs the startup and routing hooks, attaches connectivity handling
     * and global data lifecycle binding, and may fire the daily request.
     */
    override fun initData(bundle: Bundle?) {
        // The URI is only stored here; acting on it waits for the first tab selection.
        dataUrl = intent.data?.toString()
        LogUtil.log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 55),
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 110) + dataUrl +
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 146) + bundle
        )
        StartupHelper.onMainCreated(this)
        RouterUtils.navigate(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 74))
        // When the connectivity receiver reports finish, the whole main screen closes and the
        // message is not used.
        ConnectivityReceiver(object : ConnectivityReceiver.Callback {
            override fun onFinish(message: String) {
                finish()
            }
        }).attach(this)
        lifecycle.bindObserver(GlobalDataViewModelHolder.instance)
        // A missing timestamp reads as 0, so a first run always requests: current time minus 0 is
        // far above one day. The limit is 24 * 3600 * 1000 = 86,400,000 ms. For example, a gap of
        // 90,000,000 ms requests again, while a gap of 80,000,000 ms does not.
        val lastRequestTime = MMKVManager.instance
            .getLong(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 95), 0L)
        // 距上次请求超过一天才重新请求
        if (System.currentTimeMillis() - lastRequestTime > 24 * 3600 * 1000) {
            val service = DailyRequestManager.service
            // GlobalScope ties the request to no lifecycle, so it keeps running after this
            // activity is destroyed.
            GlobalScope.launch {
                service.request()
            }
            // The time is stored as soon as the coroutine is launched, without waiting for the
            // request to finish or succeed.
            MMKVManager.instance.putLong(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 30),
                System.currentTimeMillis()
            )
        }
    }

    override fun getTabLayout(): TabLayout = (binding as ActivityMainBinding).tabLayout

    override fun getViewPager(): ViewPager = (binding as ActivityMainBinding).viewPager

    /**
     * Logs the selection, then ignores a null item. Otherwise it reports the tab, routes the
     * launch URI on the first selection, notifies the module registered for the tab's type and
     * restyles the status bar.
     */
    override fun onTabSelected(i: Int, item: MainTab?) {
        val tag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 14)
        val builder = StringBuilder()
        oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO000(byteArrayOf(), 79, builder, i)
        LogUtil.log(
            tag,
            builder.append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 189))
                .append(item).toString()
        )
        // A null item is only logged; nothing is reported or restyled.
        item ?: return
        TabReporter.report(this, item.type, false)
        // Only the first non-null selection routes from dataUrl; later URIs are handled in
        // onNewIntent.
        if (firstLaunch) {
            firstLaunch = false
            routeFromUrl()
        }
        // The module is looked up by item.type; a type with no registered module gets no
        // onSelected call.
        TabManager.get().tabs[item.type]?.onSelected()

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. Both branches keep LAYOUT_FULLSCREEN
        // so content draws under the status bar, and assigning systemUiVisibility replaces every
        // flag previously set on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.let { decorView ->
                var option = if (item.isDarkStatusBar()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                } else {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or // 字体颜色变黑
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                }
                decorView.systemUiVisibility = option
            }
        }
    }

    /**
     * Returns null when there is no config or its tab list is null or empty. Otherwise it returns
     * registered modules in config order, titled from the config name or else the module's default
     * title.
     */
    override fun loadTabs(): List<MainTab>? {
        val holder = TabManager.get()
        val configData = holder.config
        if (configData == null) {
            LogUtil.log(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 85),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 174)
            )
            return null
        }
        val tabList = configData.tabList
        if (tabList.isNullOrEmpty()) {
            LogUtil.log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 253),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 214)
            )
            return null
        }
        val resultList = arrayListOf<MainTab>()
        tabList.forEach {
            // While auditing, entries with category 1 are dropped. For example, a list of type A
            // (category 0), type B (category 1) and type C (not registered) yields only A during
            // audit, and A and B otherwise.
            if (it.category == 1 && AuditConfig.isAuditing()) {
                // 跳过该tab
            } else {
                val tab = holder.tabs[it.type]
                // The registered module object itself is titled and added. If the config lists one
                // type twice, the same instance appears twice and keeps the later entry's title.
                tab?.apply {
                    title = it.name ?: defaultTitle()
                    resultList.add(this)
                }
            }
        }
        return resultList
    }

    /**
     * The model is scoped to this activity's viewModelStore, so later calls return the same
     * MainViewModel. The cast in onTabsReady relies on this.
     */
    override fun createViewModel(): BaseViewModel {
        val factory = MainViewModelFactory()
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }

    /**
     * Does nothing when dataUrl is null. Otherwise it checks substrings in order and only the
     * first match acts, so a URI containing several markers triggers just the earliest branch.
     */
    fun routeFromUrl() {
        dataUrl?.also {
            LogUtil.log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 228),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 159) + it
            )
            when {
                it.contains(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 161)) -> {
                    // The module type is set before the broadcast goes out, so anything reacting
                    // to it can already read the new type.
                    ModuleConfigViewModelHolder.setModuleConfig(ModuleType.PRIMARY)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 167)))
                }
                it.contains(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 213)) -> {
                    ModuleConfigViewModelHolder.setModuleConfig(ModuleType.SECONDARY)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 227)))
                }
                it.contains(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 234)) -> {
                    ModuleConfigViewModelHolder.setModuleConfig(ModuleType.TERTIARY)
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 202)))
                }
                it.contains(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 172)) -> {
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 13)))
                }
                it.contains(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 208)) -> {
                    // This branch shows the service-term UI instead of sending a broadcast.
                    ServiceTermViewModelHolder.instance.show(this)
                }
            }
        }
    }

    /**
     * Runs once the tab list is built. It posts callbacks for tabs whose text ends with certain
     * markers, reports, and selects the starting tab.
     */
    override fun onTabsReady() {
        LogUtil.log(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 250),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 118)
        )
        val mainViewModel = viewModel as MainViewModel
        val viewPager = getViewPager()
        val tabLayout = getTabLayout()
        LogUtil.log(
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 73),
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 14)
        )
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.text?.let {
                // The suffix check ignores case. Each matching tab posts its own event, so two
                // matching tabs post two.
                if (it.endsWith(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 80), true)) {
                    AppEventBus.get().post(TabClickListener(1, PrimaryTabCallback(this@MainActivity)))
                } else if (it.endsWith(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 104), true)) {
                    AppEventBus.get().post(TabClickListener(1, SecondaryTabCallback(this@MainActivity)))
                }
            }
        }
        TabReporter.report(this, 4, true)

        val tabConfig = TabManager.get().config
        // With a null config, -1 is chosen and nothing is selected. While auditing, auditIndex is
        // used, otherwise defaultIndex. For example, defaultIndex 2 selects the third tab, and any
        // negative index leaves the selection as it is.
        val tabPosition = when {
            tabConfig == null -> {
                LogUtil.log(
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114),
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 48)
                )
                -1
            }
            AuditConfig.isAuditing() -> tabConfig.auditIndex
            else -> tabConfig.defaultIndex
        }
        if (tabPosition >= 0)
            presenter.selectTab(tabPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared registry drops every module registered in initView, so a later
        // instance starts from an empty map.
        TabManager.get().tabs.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navReceiver)
    }

    /**
     * The new intent replaces dataUrl, with null when it has no data, in which case routeFromUrl
     * does nothing. Otherwise routing happens right away instead of waiting for a tab selection.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        dataUrl = intent?.data?.toString()
        routeFromUrl()
    }

    companion object {
        /**
         * Runs once when the class is first initialized, and the call's result is discarded.
         */
        init {
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 254)
        }
    }
}
