/*
 * Runs an app list screen with two swipeable pages, a search field, an uninstall button and a tab
 * bar whose tabs open option popups. onCreate binds every view, registers the SelectionViewModel
 * observers and listener objects, builds two tabs with custom arrow views and links them to a
 * ViewPager in both directions. Most fields are lateinit, so onCreate must finish before any
 * listener, companion accessor, showPopup or setTabView touches them. Popup radio states come from
 * the view model's checkedStatesLive map. dispatchTouchEvent hides the keyboard when a press lands
 * outside the focused text field.
 */
package app.manager

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import app.modules.base.res.ResourcesHolder
import app.modules.cleanup.core.R
import app.cleanup.ui3.PageAdapter
import app.appmanager.installtime.AppInstallTimeFragment
import app.modules.cleanup.core.appmanager.installtime.AppRemovePopupScenes
import app.appmanager.installtime.AppSizeFragment
import app.appmanager.installtime.CloseClickListener
import app.appmanager.installtime.ErrorVisibilityObserver
import app.appmanager.installtime.FocusExpandListener
import app.appmanager.installtime.IgnoreBooleanObserver
import app.appmanager.installtime.NoOpMapObserver
import app.appmanager.installtime.OptionCheckListener
import app.appmanager.installtime.PopupDismissListener
import app.appmanager.installtime.SearchClearClickListener
import app.modules.cleanup.core.appmanager.installtime.SearchTextWatcher
import app.appmanager.installtime.TabSelectionHandler
import app.state.model.SelectionViewModel
import app.logging2.EventLogger
import app.shield.invoke.impl.core.CallBridge
import app.shield.strings.impl.core.StringCodec
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    /**
     * Views of the first two tabs, captured in onCreate. showPopup uses them as drop-down anchors
     * and takes the popup width from firstTab.
     */
    lateinit var firstTab: TabLayout.TabView
    lateinit var secondTab: TabLayout.TabView
    var viewPager: ViewPager? = null
    var pagerAdapter: PageAdapter? = null
    lateinit var fragments: ArrayList<Fragment>
    lateinit var titleLayout: LinearLayout
    lateinit var toolbar: Toolbar
    /**
     * Anchor for one showPopup branch. It is lateinit, so that branch needs it assigned before the
     * popup is shown.
     */
    lateinit var popupAnchorTab:TabLayout.TabView
    /**
     * Holds the most recently built popup. Each showPopup call overwrites it with a new window.
     */
    var popupWindow: PopupWindow? = null

    lateinit var middleTextLayout: LinearLayout
    lateinit var searchInput: EditText
    lateinit var searchButton: ImageView
    lateinit var searchCloseButton: ImageView

    lateinit var uninstallButton: LinearLayout
    lateinit var uninstallSizeText: TextView

    var tabLayout: TabLayout? = null
    /**
     * Obtained through ViewModelProvider with this activity as owner, so the same instance is
     * returned across configuration changes.
     */
    lateinit var appViewModel: SelectionViewModel

    /**
     * On each ACTION_DOWN, checks whether the focused view is an EditText and the press falls
     * outside its on-screen rectangle. If so, it hides the soft keyboard before normal dispatch.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            var cancelInput = false
            // The rectangle is built from getLocationInWindow plus the field's width and height,
            // matching the window-relative coordinates of the event.
            if (window.currentFocus != null && window.currentFocus is EditText) {
                val point = IntArray(2)
                window.currentFocus?.getLocationInWindow(point)
                val left = point[0]
                val right = left + (window.currentFocus as EditText).width
                val top = point[1]
                val bottom = top + (window.currentFocus as EditText).height
                // Strict comparisons count the edges as outside. For example, a field at (40,100)
                // sized 200x60 keeps the keyboard for a press at (50,130) and hides it for
                // (50,170).
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    cancelInput = true
                }
            }
            if (cancelInput) {
                hideSoftInput(window.currentFocus?.windowToken)
            }
        }
        // The event always continues to the normal dispatch, so the tapped view still receives it.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does nothing for a null token. A null system service result throws a NullPointerException
     * instead of failing on the cast.
     */
    fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = (getSystemService(oooOOo0o(byteArrayOf(), 162))
                ?: throw NullPointerException(StringCodec.decode(byteArrayOf(), 20))) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.cleanup_fragment_app_manager_main)

        // Passes LAYOUT_STABLE and LAYOUT_FULLSCREEN through CallBridge on a view obtained from
        // the window, so content can draw beneath the status bar.
        this.window.run {
            val view = CallBridge.invokeForView(byteArrayOf(), 67, this, 0)
            CallBridge.invokeWithInt(byteArrayOf(), 16, view,
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // Display cutout modes exist only from API 28. Writing attributes back is what applies
            // the changed mode to the window.
            if (Build.VERSION.SDK_INT >= 28) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }

        // Each !! makes onCreate throw at once if the layout lacks the id, instead of failing
        // later on a lateinit read.
        titleLayout = findViewById<LinearLayout>(R.id.title_layout)!!


        toolbar = findViewById<Toolbar>(R.id.header_toolbar)!!
        viewPager = findViewById<ViewPager>(R.id.viewPager)
        tabLayout = findViewById<TabLayout>(R.id.tabs)

        searchInput =   findViewById(R.id.search)!!
        searchButton =  findViewById(R.id.search_button)!!
        searchCloseButton = findViewById(R.id.search_close_button)!!
        middleTextLayout = findViewById(R.id.middle_text)!!
        uninstallButton = findViewById(R.id.unInstall_btn)!!
        uninstallSizeText = findViewById(R.id.unInstall_btn_size)!!


        appViewModel = ViewModelProvider(this).get(SelectionViewModel::class.java)
        // pathLive drives an error view through ErrorVisibilityObserver. The other two observers
        // are registered with objects whose names describe them as ignoring the values.
        appViewModel.pathLive.observe(this, ErrorVisibilityObserver(this@AppManagerActivity))
        appViewModel.checkedStatesLive.observe(this, NoOpMapObserver)
        appViewModel.flagLive.observe(this, IgnoreBooleanObserver)

        titleLayout.setBackgroundResource(android.R.color.transparent)

        toolbar.setNavigationIcon(ResourcesHolder.getResources().getDrawable(R.drawable.app_manager_back, null))
        // Each listener receives the activity itself so it can reach the views and helpers
        // declared here.
        toolbar.setNavigationOnClickListener(CloseClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(oooOOo0o(byteArrayOf(), 238)))
        toolbar.title = StringCodec.decode(byteArrayOf(), 217)

        searchInput.setOnFocusChangeListener(FocusExpandListener(this))


        /**
         * 删除按钮
         */
        searchCloseButton.setOnClickListener(SearchClearClickListener(this))
        searchInput.addTextChangedListener(SearchTextWatcher(this))

        // Tapping the uninstall button is handled by AppRemovePopupScenes, which also receives
        // this activity.
        uninstallButton.setOnClickListener(AppRemovePopupScenes(this))

        /**
         * 页签布局
         */
        val tags = ArrayList<String>()
        tags.add(oooOOo0o(byteArrayOf(), 103))
        tags.add(oooOOo0o(byteArrayOf(), 244))
        tags.add(StringCodec.decode(byteArrayOf(), 202))
        // Removing index 0 leaves two titles, so exactly two tabs are created. For example,
        // entries A, B, C become B, C.
        tags.removeAt(0)

        for (i in tags.indices) {
            val tab = tabLayout?.newTab()
            tab?.text = tags[i]
            tabLayout?.addTab(tab!!)
        }

        val drawableIdOne = R.drawable.app_manager_pop_up

        /**
         * 设置页签的文本内容以及箭头
         */
        for (i in tags.indices) {
            // Replaces each tab's default look with a layout holding the title and the same arrow
            // drawable.
            val itemView = LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
            val tv = itemView.findViewById<View>(R.id.tv) as TextView
            val checkbox = itemView.findViewById<View>(R.id.popup_item_checkbox) as ImageView
            tv.setText(tags[i])
            checkbox.background = resources.getDrawable(drawableIdOne)
            tabLayout?.getTabAt(i)?.customView = itemView
        }

        val tabOne = tabLayout?.getTabAt(0)
        val tabTwo = tabLayout?.getTabAt(1)
        // The !! requires at least two tabs, which the two-entry list above guarantees.
        firstTab = tabOne?.view!!
        secondTab = tabTwo?.view!!

        /**
         * 按大小排序
         * 按安装时间排序
         */
        fragments = ArrayList()
        // Page order follows list order: AppSizeFragment is page 0 and AppInstallTimeFragment is
        // page 1.
        fragments.add(AppSizeFragment())
        fragments.add(AppInstallTimeFragment())

        pagerAdapter = PageAdapter(supportFragmentManager, fragments)
        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = 0

        /***
         * 页签监控逻辑,在这里添加每个Tab的点击事件
         */
        viewPager?.offscreenPageLimit = 3
        if (viewPager != null) {
            // Moves the tab indicator when the user swipes pages. TabSelectionHandler below covers
            // the opposite direction when a tab is tapped.
            viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        }
        if (tabLayout != null) {
            tabLayout?.addOnTabSelectedListener(TabSelectionHandler(this))
        }
    }

    /**
     * Rebuilds the custom view of one tab with a new arrow drawable and its title. The list again
     * holds two titles after removeAt(0), so tabIndex must be 0 or 1, or the lookup throws.
     */
    fun setTabView(context: AppManagerActivity, drawableId: Int, tabIndex: Int) {
        val tags = ArrayList<String>()
        tags.add(StringCodec.decode(byteArrayOf(), 207))
        tags.add(StringCodec.decode(byteArrayOf(), 18))
        tags.add(oooOOo0o(byteArrayOf(), 130))
        tags.removeAt(0)

        val itemView = LayoutInflater.from(context).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val tv = itemView.findViewById<TextView>(R.id.tv)!!
        val checkbox = itemView.findViewById<ImageView>(R.id.popup_item_checkbox)!!
        checkbox.background = context.resources.getDrawable(drawableId)
        tv.text = tags[tabIndex]
        //先清除老数据
        context.tabLayout?.getTabAt(tabIndex)?.customView = null
        context.tabLayout?.getTabAt(tabIndex)?.customView = itemView
    }

    /**
     * Builds and shows a radio popup under a tab. The type string selects the layout, the
     * checkedStatesLive keys that preset the buttons, and the anchor tab. Three separate when
     * blocks compare it against different values.
     */
    fun showPopup(context: AppManagerActivity, type: String) {
        /**
         * 在页签下方弹出选项窗口
         */
        val contentView: View
        val inflater = LayoutInflater.from(context)

        // Any type that matches neither of the two first values falls back to the install-time
        // layout.
        when (type) {

            StringCodec.decode(byteArrayOf(), 189) -> contentView = inflater.inflate(
                R.layout.cleanup_app_manager_popup_window_use_frequency,
                null
            )

            StringCodec.decode(byteArrayOf(), 211) -> contentView = inflater.inflate(
                R.layout.cleanup_app_manager_popup_window_app_size,
                null
            )

            else -> contentView = inflater.inflate(R.layout.cleanup_app_manager_popup_window_install_time, null)

        }

        val btnOne = contentView.findViewById<RadioButton>(R.id.btnOne)!!
        val btnTwo = contentView.findViewById<RadioButton>(R.id.btnTwo)!!

        // Each branch reads a pair of map keys: 3 and 4, 1 and 2, or 5 and 6. A null map or
        // missing key compares unequal to true, so that button stays unchecked.
        when (type) {
            oooOOo0o(byteArrayOf(), 135)->{
                if (context.appViewModel.checkedStatesLive.value?.get(3) == true) {
                    btnOne.isChecked = true
                }
                if (context.appViewModel.checkedStatesLive.value?.get(4) == true) {
                    btnTwo.isChecked = true
                }
            }
            oooOOo0o(byteArrayOf(), 61)->{
                if (context.appViewModel.checkedStatesLive.value?.get(1) == true) {
                    btnOne.isChecked = true
                }
                if (context.appViewModel.checkedStatesLive.value?.get(2) == true) {
                    btnTwo.isChecked = true
                }
            }
            else->{
                if (context.appViewModel.checkedStatesLive.value?.get(5) == true) {
                    btnOne.isChecked = true
                }
                if (context.appViewModel.checkedStatesLive.value?.get(6) == true) {
                    btnTwo.isChecked = true
                }
            }
        }


        /**
         * 显示选项
         */
        val popupList = contentView.findViewById<RadioGroup>(R.id.popupList)!!

        // The width is 100 pixels wider than the first tab and the height is fixed. A 300 px tab
        // gives a 400x200 window.
        context.popupWindow = PopupWindow(contentView, 100 + context.firstTab.width, 200)
        context.popupWindow?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_pop_window))
        // Together with the background drawable, this lets a touch outside the window dismiss it.
        context.popupWindow!!.isOutsideTouchable = true

        // If type matches none of the three values, the window is built but never shown.
        when (type) {
            StringCodec.decode(
                byteArrayOf(),
                85
            ) -> context.popupWindow!!.showAsDropDown(context.popupAnchorTab, 0, 0)
            oooOOo0o(
                byteArrayOf(),
                185
            ) -> if (context.popupWindow != null) context.popupWindow!!.showAsDropDown(context.secondTab, 0, 0)

            oooOOo0o(
                byteArrayOf(),
                224
            ) -> context.popupWindow!!.showAsDropDown(context.firstTab, 0, 0)

        }

        // Registered only after the initial isChecked values are set, so restoring saved states
        // does not fire OptionCheckListener.
        popupList.setOnCheckedChangeListener(OptionCheckListener(context, type))

        if (context.popupWindow != null) {
            // PopupDismissListener receives the same type, so dismissal handling can tell which
            // popup closed.
            context.popupWindow!!.setOnDismissListener(PopupDismissListener(context, type))
        }
    }

    /**
     * Logs, on each resume, a text prefix joined with whether an AppOps operation is permitted for
     * this app's uid and package.
     */
    override fun onResume() {
        super.onResume()
        val tag = oooOOo0o(byteArrayOf(), 35)
        EventLogger.log(tag, oooOOo0o(byteArrayOf(), 71) +
                ((getSystemService(oooOOo0o(byteArrayOf(), 190))
                ?: throw NullPointerException(oooOOo0o(byteArrayOf(), 140))) as AppOpsManager).checkOpNoThrow(
                    StringCodec.decode(
                        byteArrayOf(),
                        154
                    ), Process.myUid(), packageName
                ).let {
                    // MODE_ALLOWED yields true and MODE_DEFAULT falls back to a permission check.
                    // Every other mode, such as MODE_IGNORED, yields false.
                    when (it) {
                        AppOpsManager.MODE_ALLOWED -> it == AppOpsManager.MODE_ALLOWED
                        AppOpsManager.MODE_DEFAULT -> checkCallingOrSelfPermission(oooOOo0o(byteArrayOf(), 81)) == PackageManager.PERMISSION_GRANTED
                        else -> false
                    }
                })
    }

    /**
     * Function-style entry points that take the activity explicitly and forward to its fields and
     * methods.
     */
    companion object {
        const val DEFAULT_TAB = 0

        fun getAppViewModel(activity: AppManagerActivity): SelectionViewModel = activity.appViewModel
        fun getSearchInput(activity: AppManagerActivity): EditText = activity.searchInput
        fun getSearchButton(activity: AppManagerActivity): ImageView = activity.searchButton
        fun getSearchCloseButton(activity: AppManagerActivity): ImageView = activity.searchCloseButton
        fun getMiddleTextLayout(activity: AppManagerActivity): LinearLayout = activity.middleTextLayout
        fun getUninstallSizeText(activity: AppManagerActivity): TextView = activity.uninstallSizeText
        fun showPopup(activity: AppManagerActivity, type: String) = activity.showPopup(activity, type)
        fun setTabView(activity: AppManagerActivity, drawableId: Int, tabIndex: Int) = activity.setTabView(activity, drawableId, tabIndex)
        /**
         * Identical to setTabView. Both forward the same three arguments.
         */
        fun switchTabId(activity: AppManagerActivity, drawableId: Int, tabIndex: Int) = activity.setTabView(activity, drawableId, tabIndex)
    }
}
