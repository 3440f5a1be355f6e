/*
 * Shows a vertically paged list of wallpaper items and lets the user apply or download the shown
 * one. initData reads the starting position and item list from the fragment's arguments, registers
 * row delegates for image-info and card items, and installs a snapping layout manager with a page
 * listener. onPageSelected loads a still image with Glide or hands a video to the lazily built
 * player. The use button either applies the item (a preview dialog for images, the system
 * live-wallpaper chooser for videos) or opens a settings dialog and downloads the item in the
 * background.
 */
package app.ui.tabs.adapter

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.basekit.lib.core.base.adapter.ItemTypeAdapter
import com.basekit.lib.core.base.util.ScreenUtils
import com.basekit.lib.core.base.util.baseAppComponent
import com.basekit.lib.core.util.http.HttpClientFactory
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.textkit.codec.core.text.StringDecoder
import com.trackkit.sdk.core.EventTracker
import app.binding2.SdkBootstrap
import com.viewkit.common.click.setOnClickDebounced
import com.wallpaperapp.module.base.host.GiftHost
import app.base.mvvm.BaseBindingFragment
import app.base.mvvm.EventViewModel
import com.wallpaperapp.module.base.util.dp
import com.wallpaperapp.module.common.WallpaperPaths
import app.image.model.ImageInfo
import app.ui.dialog.WallpaperSettingDialogFragment
import com.wallpaperapp.module.common.guide.GuideView
import app.image.ui.CardAdapter
import com.wallpaperapp.module.common.item.CardItem
import app.image.ui.DetailDelegate
import com.wallpaperapp.module.common.util.DownloadResponseCallback
import com.wallpaperapp.module.common.util.LogHelper
import app.player.listener.VideoPlayerView
import com.wallpaperapp.module.wallpaper.R
import com.wallpaperapp.module.wallpaper.databinding.WallpaperDetailBinding
import app.wallpaper.dialog.WallpaperPreviewDialog
import app.wallpaper.imageinfo.ImageInfoPopup
import app.wallpaper.imageinfo.SnapLayoutManager
import app.wallpaper.viewmodel.WallpaperBitmapState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.wallpaper.service.VideoWallpaperService
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import okhttp3.Request
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Registered as a routable destination; initView and initData take over after the binding from
 * inflateBinding exists.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Shows the image or plays the video of the page at [index].
         */
        @JvmStatic
        fun onPageSelected(fragment: WallpaperDetailFragment, index: Int) {
            LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 179) + index)

            // findViewByPosition returns null when the page at index has no laid-out view yet; in
            // that case only a log line is written and nothing is loaded.
            if (fragment.layoutManager!!.findViewByPosition(index) == null) {
                LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 249))
            } else {
                fragment.layoutManager!!.findViewByPosition(index)?.also { view ->
                    val playerContainer = view.findViewById<ViewGroup>(R.id.rl_container)!!
                    LogHelper.logger().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 57))
                    val imgLoader = playerContainer.findViewById<ImageView>(R.id.wallpaper_item_detail_img)!!
                    val mediaContainer =
                        playerContainer.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)!!
                    if (fragment.isImageItem()) {
                        LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 23))
                        imgLoader.visibility = View.VISIBLE
                        // The player is stopped before the still image is shown, so a video from
                        // an earlier page does not keep playing under it.
                        fragment.playerView().stop()
                        // override makes Glide decode at the full screen size instead of the
                        // ImageView's measured size, so the image fills the page.
                        Glide.with(imgLoader)
                            .load((fragment.items[index] as ImageInfo).path)
                            .override(ScreenUtils.screenWidth(), ScreenUtils.screenHeight())
                            .into(imgLoader)

                    } else if (fragment.isVideoItem()) {
                        LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 130))
                        val player = fragment.playerView()
                        // The video is played inside the page's media container, and the page's
                        // cover ImageView is passed along in the WallpaperImageLoader callback.
                        player.loadVideo(
                            mediaContainer,
                            (fragment.items[index] as ImageInfo).path,
                            WallpaperImageLoader(fragment, imgLoader)
                        )
                    }
                }
            }
        }

        /** [onPageSelected] under the name the page's pager listener calls. */
        @JvmStatic
        fun loadImage(fragment: WallpaperDetailFragment, index: Int) = onPageSelected(fragment, index)
    }

    /**
     * Built on first access, which happens when the settings dialog request is submitted from the
     * use button.
     */
    private val giftHost: Lazy<GiftHost> = lazy { GiftHost(this) }
    /**
     * Lazy because requireContext() throws before the fragment is attached; the player is created
     * on the first playerView() call.
     */
    private val playerView: Lazy<VideoPlayerView> =
        lazy {
            VideoPlayerView(
                requireContext(),
                this
            )
        }
    /**
     * Scoped to the activity, so fragments of the same activity share one WallpaperBitmapState;
     * NewInstanceFactory needs its no-argument constructor.
     */
    internal val viewModel: Lazy<WallpaperBitmapState> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperBitmapState::class.java)
    }

    /**
     * Stays null until initData; onPageSelected dereferences it with !!, so it must run only after
     * initData.
     */
    var layoutManager: SnapLayoutManager? = null
    /**
     * -1 until initData reads the arguments; isVideoItem, isImageItem and the use button index
     * items with it and throw while it is -1.
     */
    var position = -1
    val adapter = ItemTypeAdapter()
    var items: List<Any> = ArrayList()
    /**
     * Default MMKV store; here it holds the count that decides whether the guide overlay is shown.
     */
    val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Flipped on each item tap; true shows the info group and hides the use button, false the
     * reverse.
     */
    var isInfoVisible: Boolean = false
    /**
     * While false, using a video item only shows a toast instead of opening the live-wallpaper
     * chooser.
     */
    var isLockScreenMode = false

    var infoPopup: ImageInfoPopup? = null

    // The page's state under the names its helpers read: the gift host, the shown page and list, whether the video
    // fills the page (the cover image is hidden once it plays) or still loads, and the checked state of a page.
    val giftDialogHost: Lazy<GiftHost> get() = giftHost
    val pages: List<Any> get() = items
    val pageIndex: Int get() = position
    var isFullscreen = true
    var isLoading = false
    var visibilityFlag = false
    val popup = InfoPopupLauncher(this)

    fun preparePlayer() = showWallpaperOptions()

    /**
     * Reading value here creates the activity-scoped state if it does not exist yet.
     */
    override fun getViewModel(): EventViewModel {
        return viewModel.value
    }

    override fun inflateBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val viewBinding = WallpaperDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding
    }

    override fun initView() {
        // Back finishes the whole activity after sending two tracking events, rather than popping
        // this fragment.
        getBinding().ivBack.setOnClickListener {
            EventTracker.onEvent(oOOOOoOO.oooOOo0o(byteArrayOf(), 22))
            EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 156))
            requireActivity().finish()
        }
        // Debounced, so rapid taps open one popup; each accepted tap builds a new ImageInfoPopup
        // that replaces the previous reference.
        getBinding().ivInfo.setOnClickDebounced {
            LogHelper.logger().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 4))
            infoPopup = ImageInfoPopup(requireActivity())
            infoPopup?.let { popupWindow ->
                popupWindow.showAsDropDown(getBinding().ivInfo, (-150).dp, 0)
                // 添加背景变暗效果
                val layoutParams = requireActivity().window.attributes
                layoutParams.alpha = 0.7f // 0.0到1.0之间
                requireActivity().window.attributes = layoutParams
            }
        }

        // The guide appears only when the stored count reads 0, which is also the default for a
        // missing key; the code then stores 1.
        val showCount = kv.decodeInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 142), 0)
        if (showCount == 0) {
            kv.encode(StringDecoder.decode(byteArrayOf(), 121), 1)
            val guideView = GuideView(requireContext())
            // Added to the activity's decor view with MATCH_PARENT, so the guide covers the whole
            // window, not only this fragment.
            guideView.rootGroup = requireActivity().window.decorView as ViewGroup
            guideView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            guideView.rootGroup!!.addView(guideView)
        }
    }

    fun initObserver() {
    }

    fun playerView(): VideoPlayerView {
        return playerView.value
    }

    /**
     * True only when the item at position is an ImageInfo whose mimeType matches the decoded
     * value; card items and other types give false.
     */
    fun isVideoItem(): Boolean {
        return if (items[position] is ImageInfo) {
            (items[position] as ImageInfo).mimeType == StringDecoder.decode(byteArrayOf(), 20)
        } else
            false
    }

    /**
     * Same check as isVideoItem with a different mimeType value; an item can be neither, in which
     * case the use button does nothing type-specific.
     */
    fun isImageItem(): Boolean {
        return if (items[position] is ImageInfo)
            (items[position] as ImageInfo).mimeType == StringDecoder.decode(byteArrayOf(), 30)
        else
            false
    }

    /**
     * Arguments are required: if they are null, position stays -1 and items stays empty, and the
     * title line throws; a missing list fails at the !!.
     */
    override fun initData() {
        arguments?.let {
            position = it.getInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 201))
            items = it.getParcelableArrayList<Parcelable>(oOOOOoOO.oooOOo0o(byteArrayOf(), 122))!!
        }
        LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 167) + items.size)
        LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 211) + position)
        // Assumes the starting item is an ImageInfo; a card item at position would throw a
        // ClassCastException.
        getBinding().tvTitle.text = (items[position] as ImageInfo).title

        // ImageInfo rows use DetailDelegate, whose tap toggles between the info group and the use
        // button; the position passed to the tap is not used.
        adapter.register(ImageInfo::class,
            DetailDelegate(object : DetailDelegate.DetailClickListener {
                override fun onClick(v: View, position: Int) {
                    isInfoVisible = isInfoVisible.not()
                    if (isInfoVisible) {
                        getBinding().groupInfo.visibility = View.VISIBLE
                        getBinding().useButton.visibility = View.GONE
                    } else {
                        getBinding().groupInfo.visibility = View.GONE
                        getBinding().useButton.visibility = View.VISIBLE
                    }
                }
            }))
        adapter.register(CardItem::class,
            CardAdapter(this, StringDecoder.decode(byteArrayOf(), 246)))

        adapter.setItems(items)
        // Built from activity, which can be null if the fragment is detached; the orientation and
        // page listener are set on it after it is attached to the RecyclerView.
        layoutManager = SnapLayoutManager(
            activity
        )
        getBinding().recyclerView.adapter = adapter
        getBinding().recyclerView.layoutManager = layoutManager
        layoutManager!!.orientation = RecyclerView.VERTICAL
        layoutManager!!.pageListener = PlayerPageListener(this)
        // Sets the use button's label and play icon before its click handler is installed.
        showWallpaperOptions()
        getBinding().useButton.setOnClickDebounced {
            // The button's defaultContent decides the mode: a match applies the item, anything
            // else opens the settings dialog and downloads.
            if (getBinding().useButton.defaultContent ==
                StringDecoder.decode(byteArrayOf(), 120)
            ) {
                EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 138))
                EventTracker.onEvent(oOOOOoOO.oooOOo0o(byteArrayOf(), 195))
                if (isImageItem()) {
                    WallpaperPreviewDialog().showDialog(
                        parentFragmentManager,
                        oOOOOoOO.oooOOo0o(byteArrayOf(), 6)
                    )

                } else if (isVideoItem()) {
                    if (isLockScreenMode) {
                        LogHelper.logger().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 99))
                        // Whether the video wallpaper service is already the active live wallpaper
                        var isCurrentWallpaper = false
                        val wallpaperInfo = WallpaperManager.getInstance(requireContext())?.wallpaperInfo
                        if (wallpaperInfo != null) {
                            val className = wallpaperInfo.component.className
                            LogHelper.logger().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 249) + className)
                            LogHelper.logger().log(
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 232) + VideoWallpaperService::class.simpleName
                            )
                            LogHelper.logger().log(
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 102) + VideoWallpaperService::class.qualifiedName
                            )
                            // The isNotEmpty guard keeps an empty component class name from ever
                            // counting as this app's video wallpaper service.
                            isCurrentWallpaper = className.isNotEmpty() &&
                                className == VideoWallpaperService::class.qualifiedName
                        }
                        if (isCurrentWallpaper) {
                            Toast.makeText(
                                baseAppComponent.context(),
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 231),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            LogHelper.logger().log(StringDecoder.decode(byteArrayOf(), 172))
                            // The current wallpaper is cleared before the chooser is opened; the
                            // extra names VideoWallpaperService as the component to offer.
                            WallpaperManager.getInstance(requireContext()).clearWallpaper()
                            val intent1 = Intent()
                            intent1.action = StringDecoder.decode(byteArrayOf(), 74)
                            intent1.putExtra(
                                oOOOOoOO.oooOOo0o(byteArrayOf(), 106),
                                ComponentName(requireContext(), VideoWallpaperService::class.java)
                            )
                            // The callback is stored in a static field before startActivity, so it
                            // holds a reference to this fragment while the chooser is open.
                            VideoWallpaperService.callback = UseButtonClickHandler(this)

                            startActivity(intent1)
                        }

                    } else {
                        Toast.makeText(
                            baseAppComponent.context(),
                            StringDecoder.decode(byteArrayOf(), 203),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

            } else {
                EventTracker.onEvent(oOOOOoOO.oooOOo0o(byteArrayOf(), 17))
                // The settings dialog goes through the gift host with DialogResultHandler for its
                // result, and the download below starts at the same time, not after the dialog
                // closes.
                giftHost.value.submitRequest(
                    WallpaperSettingDialogFragment(),
                    childFragmentManager,
                    oOOOOoOO.oooOOo0o(byteArrayOf(), 167),
                    DialogResultHandler(this)
                )
                if (isImageItem()) {
                    // Runs on the IO dispatcher within lifecycleScope, so the image download is
                    // cancelled when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.IO, block = DownloadImageCoroutine(this, null))
                } else if (isVideoItem()) {
                    // For example, a video whose file already exists at this path is deleted
                    // first, then rewritten from byte 0 as the response arrives.
                    val downloadedVideoPath = WallpaperPaths.videoPath()
                    LogHelper.logger().log(oOOOOoOO.oooOOo0o(byteArrayOf(), 186) + downloadedVideoPath)
                    val videoUrl = (items[position] as ImageInfo).url
                    val downloadCallback = VideoDownloadCallback(this)
                    // Downloads the video into the local file, replacing an older copy
                    val request = Request.Builder().url(videoUrl).build()
                    val client = HttpClientFactory.create(false, false)
                    // The IntRef starts at 0 and is shared with the response callback, which can
                    // update it while copying through the 2048-byte buffer.
                    val downloaded = Ref.IntRef()
                    downloaded.element = 0
                    val buffer = ByteArray(2048)
                    val file = File(downloadedVideoPath)
                    if (file.exists()) {
                        file.delete()
                    }
                    // enqueue returns at once; the response is handled on OkHttp's worker thread,
                    // not the main thread.
                    client.newCall(request)
                        .enqueue(DownloadResponseCallback(file, buffer, downloaded, downloadCallback))
                }
            }
        }

    }

    fun showWallpaperOptions() {
        // Only the label depends on whether this is the main process; the play icon is shown in
        // both branches.
        if (SdkBootstrap.isMainProcess()) {
            getBinding().useButton
                .setContent(StringDecoder.decode(byteArrayOf(), 81))
            getBinding().useButton.setPlayImgVisible(true)
        } else {
            getBinding().useButton
                .setContent(oOOOOoOO.oooOOo0o(byteArrayOf(), 152))
            getBinding().useButton.setPlayImgVisible(true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/** The page's binding, as its helpers read it. */
fun WallpaperDetailFragment.getBinding(): WallpaperDetailBinding = binding as WallpaperDetailBinding
