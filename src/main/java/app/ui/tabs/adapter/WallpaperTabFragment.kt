/*
 * Shows one tab's wallpapers as a two-column staggered grid, fed by a list state scoped to this
 * fragment and a wallpaper view model shared across the activity. setupViews reads the tab's load
 * id from the arguments and observes both view models. It then registers delegates for image and
 * route-parcel items on a multi-type adapter and attaches that adapter to the RecyclerView.
 * Tapping an image checks connectivity, logs and tracks an event, then routes to another screen
 * with the tapped position and the current list. Image requests pause while the grid scrolls and
 * resume when it comes to rest.
 */
package app.ui.tabs.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.tracking.event.EventTracker
import app.core.framework.base.common.adapter.MultiItemAdapter
import app.core.framework.base.common.di.AppComponentHolder
import app.util.NetworkUtils
import com.example.app.base.ui.BaseFragment as BaseBindingFragment
import app.image.ui.WallpaperShowAdapter as ImageLoadingAdapter
import app.feature.home.common.adapter.RouteParcel
import app.feature.home.common.adapter.RouteParcelDelegate
import app.ui.guide.ItemSpacingDecoration
import app.feature.home.common.log.AppLogger
import app.image.model.ImageInfo
import app.feature.home.wallpaper.databinding.WallpaperFragmentTabBinding
import app.wallpaper.viewmodel.WallpaperNamesState
import app.wallpaper.viewmodel.WallpaperViewModel
import app.image.loader.ImageLoader
import app.router.launcher.core.impl.AppRouter
import app.runtime.crypto.strings.impl.StringCipher
import support.text.codec.decoder.TextDecoder

/**
 * 图片展示的 Tab 页。
 */
class WallpaperTabFragment : BaseBindingFragment<WallpaperFragmentTabBinding, WallpaperNamesState>() {

    private val adapter = MultiItemAdapter()
    /**
     * Scoped to this fragment, so each tab instance keeps its own wallpaper list.
     */
    private val ownViewModel: WallpaperNamesState by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WallpaperNamesState::class.java]
    }
    /**
     * Scoped to the activity, so every tab that asks for it gets the same instance and observes
     * the same tabData.
     */
    private val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentTabBinding =
        WallpaperFragmentTabBinding.inflate(inflater, container, false)

    override fun getViewModel(): WallpaperNamesState = ownViewModel

    override fun setupViews() {
        val loadId = arguments?.getString(TextDecoder.decode(byteArrayOf(), 102))
        // Throws NullPointerException when the argument is absent, so the fragment must be created
        // with this argument set.
        loadId!!
        AppLogger.getInstance().log(StringCipher.decrypt(byteArrayOf(), 20) + loadId)
        // Both observers are bound to the fragment itself as lifecycle owner; the tab-data
        // observer also gets the load id to work with.
        wallpaperViewModel.tabData.observe(this, TabDataObserver(this, loadId))
        ownViewModel.wallpaperList.observe(this, WallpaperListObserver(this))

        // 图片条目 adapter
        val itemAdapter =
            ImageLoadingAdapter(object : ImageLoadingAdapter.OnImageClickListener {
                override fun onItemClick(view: View, position: Int, imagePath: String?) {
                    // Clicks arriving after the fragment is detached are dropped, because
                    // requireContext would throw at that point.
                    if (!isAdded) return
                    if (isAdded && !NetworkUtils.isNetworkAvailable(requireContext())) {
                        // Uses the application context, so showing the message does not depend on
                        // the fragment's own context.
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.applicationContext(),
                            StringCipher.decrypt(byteArrayOf(), 238),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    AppLogger.getInstance().log(TextDecoder.decode(byteArrayOf(), 104) + imagePath)
                    EventTracker.setSource(StringCipher.decrypt(byteArrayOf(), 85))

                    val eventName = TextDecoder.decode(byteArrayOf(), 186)
                    val paramKey = TextDecoder.decode(byteArrayOf(), 110)
                    // A null or empty path is tracked as an empty string, so the event map always
                    // holds a non-null String value.
                    val paramValue = if (imagePath.isNullOrEmpty()) "" else imagePath

                    EventTracker.onEvent(
                        eventName,
                        mapOf(paramKey to paramValue)
                    )

                    // The route carries the tapped adapter position and the whole current
                    // wallpaperList value as a parcelable list.
                    AppRouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), 81))
                        .withInt(TextDecoder.decode(byteArrayOf(), 216), position)
                        .withParcelableArrayList(
                            TextDecoder.decode(byteArrayOf(), 80),
                            ownViewModel.wallpaperList.value as ArrayList<Parcelable>
                        )
                        .navigation()
                }
            })

        // Items are dispatched by runtime class: ImageInfo entries go to the image adapter,
        // RouteParcel entries to the route delegate.
        adapter.register(ImageInfo::class, itemAdapter)
        adapter.register(RouteParcel::class, RouteParcelDelegate(this, TextDecoder.decode(byteArrayOf(), 129)))

        val recyclerView: RecyclerView = requireBinding().recyclerView
        recyclerView.apply {
            adapter = this@WallpaperTabFragment.adapter
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no item animator, no change or move animations run when the list updates.
            itemAnimator = null

            // The check keeps spacing from stacking if the same RecyclerView already carries a
            // decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemSpacingDecoration(10))
            }
        }

        // 滚动事件监听：停止滚动时恢复图片加载，滚动中暂停
        requireBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state resumes loading; dragging and settling both fall into the
                // else branch and pause it.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        ImageLoader.with(this@WallpaperTabFragment).resumeRequests()
                        AppLogger.getInstance().log(StringCipher.decrypt(byteArrayOf(), 160))
                    }

                    else -> {
                        ImageLoader.with(this@WallpaperTabFragment).pauseRequests()
                        AppLogger.getInstance().log(StringCipher.decrypt(byteArrayOf(), 35))
                    }
                }
            }
        })
    }

    override fun onFirstVisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 148)
        }
    }
}
