/*
 * Hosts the wallpaper screen: it inflates its view binding, shares an activity-scoped
 * WallpaperViewModel and reacts to that model's LiveData. In onCreateView it subscribes
 * TypeListObserver and TabsPagerObserver to the wallpaper list and names. Each onResume it
 * subscribes to liveEvents to toggle the progress bar and tip text, then chooses between the tabs
 * container and the tab strip plus content by network state. The apply button asks the model to
 * load wallpapers, and updateTabView styles a tab's custom text for its selected or unselected
 * state.
 */
package app.module.common.wallpaper.ui.main

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding2.EventBroadcaster
import app.foundation.sdk.runtime.component.holder.AppComponentHolder
import app.util.NetworkUtils
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.ErrorEvent
import app.base.mvvm.EventViewModel
import app.base.mvvm.IdleEvent
import app.base.mvvm.UrlEvent
import app.base.mvvm.ViewEvent
import app.camera.imageutil.StoreConfig
import app.module.common.wallpaper.R
import app.module.common.wallpaper.databinding.WallpaperMainBinding
import app.wallpaper.viewmodel.WallpaperViewModel
import app.support.util.common.delegate.property.lazyValue
import app.text.codec.impl.core.StringDecoder
import app.ui.extension.click.setOnClickDebounced
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseBindingFragment<WallpaperMainBinding>() {

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance;
     * requireActivity throws if this is first read while detached, and NewInstanceFactory needs a
     * no-argument constructor.
     */
    val wallpaperViewModel: WallpaperViewModel by lazyValue {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    /**
     * Emptied on the offline path in onResume.
     */
    val ownedWallpapers: MutableList<Fragment> by lazyValue {
        ArrayList<Fragment>()
    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): WallpaperMainBinding {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return WallpaperMainBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Hands the shared activity-scoped model to the base class.
     */
    override fun getViewModel(): EventViewModel = wallpaperViewModel

    /**
     * Used by the error and URL event branches and the offline path; it leaves the tab and content
     * containers alone.
     */
    fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.tipText.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        StoreConfig.getInstance().log(StringDecoder.decode(byteArrayOf(), 24))
        // Both observers follow the view lifecycle, so they stop at onDestroyView and are
        // registered again when the view is recreated.
        wallpaperViewModel.wallpapers.observe(
            viewLifecycleOwner,
            TypeListObserver(this)
        )
        wallpaperViewModel.names.observe(viewLifecycleOwner, TabsPagerObserver(this))
        return root
    }

    override fun onResume() {
        super.onResume()
        // Bound to the fragment's own lifecycle: IdleEvent shows the progress bar and tip text,
        // ErrorEvent and UrlEvent hide them, and any other ViewEvent is ignored.
        wallpaperViewModel.liveEvents.observe(this, object : Observer<ViewEvent> {
            override fun onChanged(viewEvent: ViewEvent) {
                if (viewEvent is IdleEvent) {
                    StoreConfig.getInstance().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 166))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.tipText.visibility = View.VISIBLE
                }
                else if (viewEvent is ErrorEvent) {
                    StoreConfig.getInstance().log(StringDecoder.decode(byteArrayOf(), 204))
                    hideProgress()
                }
                else if (viewEvent is UrlEvent) {
                    StoreConfig.getInstance().log(StringDecoder.decode(byteArrayOf(), 113))
                    hideProgress()
                }
            }
        })

        // Offline (or detached): fall back to the tabs container and drop the loaded items
        if (!isAdded || !NetworkUtils.isNetworkConnected(requireContext())) {
            // enable tabsContainer
            hideProgress()
            // The isAdded test short-circuits before requireContext, which throws when detached,
            // so a detached fragment also takes this branch.
            binding.tabsContainer.visibility = View.VISIBLE
            binding.tabsScroll.visibility = View.GONE
            binding.contentContainer.visibility = View.GONE
            // Drops the held fragments while only the tabs container is visible.
            ownedWallpapers.clear()
            // Uses the application context, which stays valid even when this fragment is detached.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                oOOOOoOO.oooOOo0o(byteArrayOf(), 111),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Online: show the tab strip and the content
            binding.tabsContainer.visibility = View.GONE
            binding.tabsScroll.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.VISIBLE
        }
        StoreConfig.getInstance().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 161))
    }
    
    override fun initView() {
        EventBroadcaster.postEvent(oOOOOoOO.oooOOo0o(byteArrayOf(), 139))
        // Debounced so rapid repeated taps are collapsed; results come back through the wallpapers
        // LiveData and liveEvents.
        binding.applyContainer.applyButton.setOnClickDebounced {
            wallpaperViewModel.loadWallpapers()
        }
    }

    /**
     * Must be called while attached: the non-null assertions on the color lookup throw a
     * NullPointerException when context is null.
     */
    fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.run {
            // Inflates the custom layout once per tab; later calls reuse it.
            if (customView == null) {
                setCustomView(R.layout.magic_camera_tab_select)
            }
        }
        val tabTextView: TextView? = tab?.customView?.findViewById(R.id.tab_custom_text_select)
        if (selected) {
            // Highlight selected tab
            tabTextView?.let {
                // tab cannot be null here, because tabTextView is only non-null when tab is.
                it.text = tab!!.text.toString()
                // Size is 20dp in both states; only color and typeface differ.
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                it.typeface = Typeface.DEFAULT_BOLD
            }

        } else {
            // Reset tab appearance
            tabTextView?.let {
                it.text = tab!!.text.toString()
                it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                it.typeface = Typeface.DEFAULT
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    /**
     * Routes are ignored; no navigation happens.
     */
    override fun navigateTo(route: String) {
    }


    /**
     * Nothing is loaded here; loading starts from the apply button.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val ZERO = 0
    }

}
