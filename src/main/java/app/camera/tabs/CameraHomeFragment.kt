/*
 * Runs the camera home screen as a routed fragment over a binding and a view model shared at
 * activity level. onCreateView styles the tab strip, pins the header, and passes the view model's
 * selected items and type names to helper observers that build the header scroll and the type tabs
 * with their pages. initData sets up the title bar and a two-column grid of four type entries; a
 * click stores the chosen type in HomeTypeHolder and opens one fixed route. onResume re-subscribes
 * to the ad-card state, which drives a progress indicator and clears items, and may show an ad
 * dialog.
 */
package app.camera.tabs

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

import app.base.di.AppComponentHolder
import app.base.helper.FragmentHelper
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.BaseViewModel
import app.base.mvvm.ViewEvent
import app.camera.R
import app.camera.adapter.HomeTypeAdapter
import app.camera.config.HomeTypeHolder
import app.camera.databinding.MagicFragmentMainBinding
import app.camera.imageutil.StoreConfig
import app.camera.model.TabItem
import app.camera.prefs.AppPreferences
import app.camera.result.swapgender.ChangeBgMainViewModel
import app.common.ext.lazyInit
import app.binding3.ServiceLocator
import app.common.service.h5.H5DrawService
import app.databinding.ImageSource
import app.common.view.setSafeOnClickListener
import app.databinding.HomeType
import app.ui.dialog.CameraHomeAdDialog
import app.util.dpToPx

/**
 * ARouter registers this fragment under this path, so other screens can build it by path without
 * referring to the class.
 */
@Route(path = "/magic/camera/home")
class CameraHomeFragment : BaseBindingFragment<MagicFragmentMainBinding>() {
    /**
     * Scoped to the hosting activity rather than this fragment, so every fragment of that activity
     * gets the same instance and sees the same LiveData. NewInstanceFactory can only build it if
     * the view model has a no-argument constructor.
     */
    val mainViewModel: ChangeBgMainViewModel by lazyInit {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    /**
     * Cleared whenever showAdCard delivers an OnData event in onResume.
     */
    val items: MutableList<ContentItem> by lazyInit { ArrayList<ContentItem>() }

    private val fragmentHelper by lazyInit { FragmentHelper(this) }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var tabAdapter: HomeTypeAdapter

    var currentPosition: Int = 0

    var pagerAdapter: FragmentStateAdapter? = null

    // The pager's pages (one product list per type), the picked tab, and the pager's adapter under the name the tab
    // listeners use
    val pageList: MutableList<androidx.fragment.app.Fragment> = ArrayList()
    var tabIndex: Int = 0
    /**
     * It has no storage of its own. The getter and setter go straight to pagerAdapter, so both
     * names always refer to the same adapter, and its type is inferred from the getter.
     */
    var progressTracker
        get() = pagerAdapter
        set(value) {
            pagerAdapter = value
        }

    /**
     * Returns the same instance as getViewModel, typed as ChangeBgMainViewModel rather than
     * BaseViewModel.
     */
    fun getViewModel3() = mainViewModel

    /**
     * Same effect as selectTab and updateTabView; all three restyle one tab.
     */
    fun setTabState(tab: TabLayout.Tab?, selected: Boolean) = updateTabView(tab, selected)

    fun selectTab(tab: TabLayout.Tab?, selected: Boolean) = updateTabView(tab, selected)

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): MagicFragmentMainBinding {
        // attachToParent is false because the fragment returns the view and the framework attaches
        // it. The non-null assertion throws if the base class passes a null inflater.
        return MagicFragmentMainBinding.inflate(inflater!!, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    /**
     * Both branches set the same text and the same 20dp size. Only weight, colour and background
     * differ between the selected and unselected look.
     */
    fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        // The tab's custom view keeps its title TextView as tag
        val view = tab?.customView?.tag as TextView
        if (selected) {
            view.text = tab?.text.toString()
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
            // parseColor throws IllegalArgumentException if the string is not a colour format it
            // accepts.
            view.setTextColor(Color.parseColor(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 35)))
            view.typeface = Typeface.DEFAULT_BOLD
            view.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else {
            view.text = tab?.text.toString()
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0f)
            view.typeface = Typeface.DEFAULT
            view.setTextColor(Color.parseColor(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 41)))
            view.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding fields are used only after this super call returns.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        StoreConfig.openStore().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 63))

        // The cast throws ClassCastException unless maskLayout sits directly inside an
        // AppBarLayout. With NO_SCROLL, this child stays in place instead of scrolling away with
        // the content.
        val lp = binding.maskLayout.layoutParams as AppBarLayout.LayoutParams
        lp.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        mainViewModel.loadingFailed.observe(viewLifecycleOwner) {

        }
        mainViewModel.loadingStarted.observe(viewLifecycleOwner) {

        }

        // Selecting and unselecting restyle the affected tabs. Reselecting the current tab does
        // nothing, so its selected look stays as it is.
        binding.menu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The items' arrival makes the header scroll and the type tabs with their pages
        mainViewModel.selectedItems.observe(viewLifecycleOwner, StateObserver(this))
        mainViewModel.typeNames.observe(viewLifecycleOwner, TabsObserver(this))
        // Each of these four listeners receives this fragment itself rather than a copy of any
        // state.
        binding.customConsequenceRecyclerView.addOnOffsetChangedListener(ScrollButtonVisibilityListener(this))
        binding.scrollTopButton.setOnClickListener(ScrollToTopListener(this))
        binding.eventLayout.root.setOnClickListener(DrawClickListener(this))

        binding.ivProduce.setOnClickListener {
            // Switching the bottom bar's selection hands control to the host activity's
            // navigation. If the fragment is detached or the bar is missing, the safe calls make
            // this a no-op.
            activity?.findViewById<BottomNavigationView>(R.id.bottom_bar)?.selectedItemId = R.id.camera_produce_fragment
        }

        binding.titleBar.title.setSafeOnClickListener {

        }

        return rootView!!
    }

    override fun onResume() {
        super.onResume()

        StoreConfig.openStore().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 231))
        // One observer at a time: each resume comes here again
        mainViewModel.showAdCard.removeObservers(this)
        // The observer is bound to the fragment's lifecycle, not the view's. Loading shows the
        // progress bar and text, Error and OnData hide them, and OnData also clears items. Any
        // other event type changes nothing.
        mainViewModel.showAdCard.observe(this, Observer {
            if (it is ViewEvent.Loading) {
                StoreConfig.openStore().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 26))
                binding.progressBar.visibility = View.VISIBLE
                binding.tvLoadingText.visibility = View.VISIBLE
            } else if (it is ViewEvent.Error) {
                StoreConfig.openStore().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 90))
                binding.progressBar.visibility = View.GONE
                binding.tvLoadingText.visibility = View.GONE
            } else if (it is ViewEvent.OnData<*>) {
                StoreConfig.openStore().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 10))
                binding.progressBar.visibility = View.GONE
                binding.tvLoadingText.visibility = View.GONE
                items.clear()
            }
        })
        // The ad dialog is only shown once the stored value has reached 2
        if (AppPreferences.instance.mmkv.decodeLong(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 254), 0L) >= 2L) {
            StoreConfig.openStore().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 53))
            val dialog = CameraHomeAdDialog()
            // The dialog goes to the parent's fragment manager under a fixed tag.
            dialog.show(parentFragmentManager, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 185))
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initData() {
        StoreConfig.openStore().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 88))
        StoreConfig.openStore().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 140) + AppComponentHolder.baseAppComponent.application.packageName)
        // When the package name equals a fixed string, the title is removed from layout and the
        // VIP icon is hidden but still takes up its space.
        if (AppComponentHolder.baseAppComponent.application.packageName == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 5)) {
            binding.titleBar.title.visibility = View.GONE
            binding.titleBar.ivVip.visibility = View.INVISIBLE
            binding.titleBar.tvText.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 57)
        }
        binding.titleBar.titleBar.setBackgroundColor(binding.titleBar.titleBar.context.resources.getColor(R.color.white))
        // Guarded because requireContext throws while the fragment is not attached.
        if (isAdded) {
            // Only the left padding is replaced with 8dp; the top, right and bottom values are
            // copied back unchanged.
            binding.titleBar.titleBar.setPadding(
                requireContext().dpToPx(8),
                binding.titleBar.titleBar.paddingTop,
                binding.titleBar.titleBar.paddingRight,
                binding.titleBar.titleBar.paddingBottom
            )
        }
        // The safe cast gives null for a host that is not an AppCompatActivity, and then no action
        // bar is set. Turning off the title display keeps the activity title from covering the
        // bar's own views.
        val compatActivity = requireActivity() as? AppCompatActivity
        compatActivity?.setSupportActionBar(binding.titleBar.titleBar)
        compatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.titleBar.ivVip.setOnClickListener {

        }
        binding.titleBar.menu.setOnClickListener {

        }

        // The order of insertion sets each entry's grid position, which is the position the click
        // handler uses to index tabList.
        tabList.add(
            TabItem(
                HomeType.childhood,
                R.drawable.magic_camera_home_back_childhood_icon,
                HomeType.childhood.state,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 130)
            )
        )
        tabList.add(
            TabItem(
                HomeType.gender,
                R.drawable.magic_camera_home_gender_icon,
                HomeType.gender.state,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 81)
            )
        )
        tabList.add(
            TabItem(
                HomeType.cartoon,
                R.drawable.magic_camera_home_cartoon_icon,
                HomeType.cartoon.state,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 212)
            )
        )
        tabList.add(
            TabItem(
                HomeType.ageing,
                R.drawable.magic_camera_home_ageing_icon,
                HomeType.ageing.state,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 198)
            )
        )

        tabAdapter = HomeTypeAdapter(tabList)
        binding.titleBar.recyclerView.adapter = tabAdapter
        if (isAdded) {
            // Two columns lay the four entries out as a 2 by 2 grid.
            val layoutManager = GridLayoutManager(requireContext(), 2)
            binding.titleBar.recyclerView.layoutManager = layoutManager
        }
        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val currentTime = System.currentTimeMillis()
                val currentClickTime = currentTime
                // Ignore clicks that follow the previous one within a second
                if (currentClickTime - lastClickTime > 1000) {
                    val index = tabList[position].type
                    // The type is stored before navigation, because the route below is the same
                    // for every entry and carries no type of its own.
                    HomeTypeHolder.setType(index)
                    StoreConfig.openStore().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 160) + index)
                    // The branches follow the enum's declaration order, not the entry's position
                    // in tabList. An ordinal outside 0 to 3 logs nothing but still navigates.
                    when (index.ordinal) {
                        0 -> {
                            ImageSource.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 116))
                        }
                        1 -> {
                            ImageSource.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 157))
                        }
                        2 -> {
                            ImageSource.log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 202))
                        }
                        3 -> {
                            ImageSource.log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 81))
                        }
                    }
                    ARouter.getInstance()
                        .build(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 108))
                        .navigation()
                }
                lastClickTime = currentClickTime
            }
        })
        binding.eventLayout.ivEventClose.visibility = View.GONE
        binding.eventLayout.ivEventClose.setSafeOnClickListener {
            ImageSource.log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 56))
            val llActivity = activity
            // activity is null or a FragmentActivity, so this check only rules out a detached
            // fragment.
            if (llActivity is Activity) {
                // The service is looked up by a string key. The nullable cast lets a missing
                // service skip the call, but a registered object of another type throws
                // ClassCastException.
                val service = ServiceLocator.getService(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 212)) as H5DrawService?
                service?.openH5Draw(requireContext())
            }
        }
    }

    /**
     * Property initializers run at construction, so this list and lastClickTime exist before
     * initData runs, even though they are declared after it.
     */
    private val tabList: MutableList<TabItem> = ArrayList()
    /**
     * Starting at 0 lets the first click pass, since the current time in milliseconds is far above
     * 1000.
     */
    private var lastClickTime: Long = 0

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListener() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
