/*
 * Shows the outcome of a camera effect for an ImageEntry delivered on ResultBus, with a blurred
 * thumbnail standing in until a real bitmap is available. The item in the horizontal list that
 * carries the fromCache flag is the current selection. dispatchResultAction reads that item's
 * timestamp and the entry's type ordinal to choose which MagicCameraResultViewModel request to
 * start. The resultBase64 stream is decoded into a bitmap and stored back on that same item.
 * Tapping an item moves the flag and switches between the stored bitmap and the blur, and the save
 * button writes the bitmap at selectedIndex to the gallery. Both the back button and the system
 * back press open a type sheet through the GiftDialogHost.
 */
package app.camera.tabs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.core.event.EventTracker
import app.analytics.core.event.config.RemoteConfig
import app.common.lib.core.base.state.ResultState
import app.guide.core.ui.dialog.GuideDialogManager
import app.ui.event.BannerLoader
import app.magic.core.base.anim.scaleBreath
import app.award.dialog.GiftDialogHost
import app.base.mvvm.EventViewModel
import app.magic.core.base.ui.PageFragment
import app.animation.ToastHelper
import app.magic.layout.R
import app.magic.core.camera.databinding.MagicFragmentResultBinding
import app.image.model2.DecodedImage
import app.magic.home.adapter.ResultItemProvider
import app.guide.dialog.GuideDialogFragment
import app.guide.dialog.ToastDialogFragment
import app.magic.core.camera.util.BlurProcessor
import app.magic.core.camera.util.ResultItemsBuilder
import app.magic.core.feature.MagicType
import app.magic.core.feature.dialog.LoadingDialog
import app.image.model.ImageEntry
import app.databinding.ImageSource
import app.magic.core.feature.track.ResultBus
import app.camera.result.swapgender.CartoonPicRequest
import app.camera.result.swapgender.MagicCameraResultViewModel
import app.magic.core.feature.viewmodel.SwapGenderRequest
import app.binding2.SdkBootstrap
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.mmkv.MMKV
import oOOO000o.oo00O00.o0O0000O.ooOOo0Oo
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.binding2.EventBroadcaster
import app.camera.imageutil.ImageUtils
import app.camera.imageutil.StoreConfig
import app.session.model.AdEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/magic/camera/result")
class MagicCameraResultFragment :
    PageFragment<MagicFragmentResultBinding>() {

    /**
     * Set only by the ResultBus observer, and only for entries that have a thumbnail; while it is
     * null, dispatchResultAction falls back to an empty path and MagicType.DEFAULT.
     */
    var currentResult: ImageEntry? = null
    /**
     * Default MMKV instance, read only to decide whether the guide is shown; this file never
     * writes that key.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Rebuilt from currentResult on every accepted result. Per item, fromCache marks the
     * selection, result holds the decoded outcome, and placeholder decides whether saving is
     * allowed.
     */
    var items: List<DecodedImage> = ArrayList()
    /**
     * Created in setupViews from the first items list; later results replace its data with setList
     * instead of creating a new adapter.
     */
    lateinit var resultAdapter: ResultItemProvider
    /**
     * Position of the last tapped item, read by SaveButtonClickListener; it starts at 1, so a save
     * before any tap uses the second item.
     */
    var selectedIndex = 1
    /**
     * Built on first use; the loading dialog, the toast sheet and the type sheet are all queued
     * through its submitRequest.
     */
    val cameraModel by lazy {
        GiftDialogHost(this)
    }
    /**
     * Scoped to this fragment and created by NewInstanceFactory, so the view model class must have
     * a no-argument constructor; requests and the resultBase64 observer share this one instance.
     */
    val resultModel by lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory(),
        ).get(MagicCameraResultViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): MagicFragmentResultBinding {
        return MagicFragmentResultBinding.inflate(inflater, group, false)
    }

    /**
     * Gives PageFragment the same lazily created resultModel that the rest of the fragment uses.
     */
    override fun getViewModel(): EventViewModel {
        return resultModel
    }

    override fun initData() {

    }

    override fun setupViews() {
        EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 197))
        ImageSource.dispatch(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 205))
        SdkBootstrap.getInstance().attach(this)
        // The action button label is chosen once, from RemoteConfig readiness at setup time;
        // nothing here changes it later.
        if (RemoteConfig.isReady()) {
            binding.content.btnAction.text =
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 249)
        } else {
            binding.content.btnAction.text =
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 17)
        }
        binding.content.btnAction.scaleBreath(this, 1f, 1.3f, 800L)
        // A failed state is dropped at once; a null state passes this check but then stops at the
        // thumbnail test, because entry is also null.
        ResultBus.observe(this, Observer<ResultState<*>?> { res ->
            if (res != null && !res.isSuccess()) return@Observer
            val entry = res?.data as ImageEntry?
            if (entry?.thumbnail != null) {
                currentResult = entry
                showBlurredPreview(entry.thumbnail)
                items = ResultItemsBuilder.build(currentResult)
                resultAdapter.setList(items)
                binding.content.tvTitle.text = entry.type?.title
                // The guide is shown only while the stored flag under this key reads false; a
                // missing key also counts as false.
                if (!mmkv.decodeBool(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 37),
                        false,
                    )
                ) {
                    showGuide(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 60),
                    ) { }
                }
                dispatchResultAction()
            }
        })
        // Same action as the system back press registered below: it opens the type sheet.
        binding.content.btnBack.setOnClickListener {
            showTypeSheet()
        }
        // Built before any result arrives, from whatever currentResult holds at this point, which
        // is null on a fresh fragment.
        items = ResultItemsBuilder.build(currentResult)
        resultAdapter = ResultItemProvider(items)
        binding.content.rvItems.adapter = resultAdapter
        binding.content.rvItems.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false,
        )

        // A tap logs the event, moves the selection to the tapped item, picks the image to
        // display, then sets the save button state from that item's placeholder flag.
        resultAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                pos: Int,
            ) {
                logResultEvent(
                    ImageSource.type,
                    pos,
                )
                selectedIndex = pos
                binding.content.loadingGroup.visibility = View.VISIBLE
                // Clears the first item holding fromCache and then marks the tapped one. Example:
                // item 0 marked, tap position 2, so item 0 becomes false and item 2 becomes true.
                val fromCache = items.indexOfFirst { it.fromCache }
                if (fromCache != -1) {
                    items[fromCache].fromCache = false
                }
                items[pos].fromCache = true

                // isResult is the stored outcome's success flag, false when the item has no
                // outcome yet; isSuccess holds the stored bitmap itself, not a flag.
                val isResult =
                    items[selectedIndex].result?.success ?: false
                val isSuccess = items[selectedIndex].result?.bitmap
                // There are three cases. With no successful outcome, the result group is hidden
                // and the thumbnail is blurred again. With success and a bitmap, the bitmap is
                // shown and loading is hidden. With success but no bitmap, the thumbnail is
                // blurred.
                if (!isResult) {
                    binding.content.resultGroup.visibility = View.GONE
                    showBlurredPreview(currentResult?.thumbnail)
                } else {
                    if (isSuccess != null) {
                        binding.content.resultGroup.visibility = View.VISIBLE
                        binding.content.resultImage.setImageBitmap(isSuccess)
                        binding.content.loadingGroup.visibility = View.GONE
                    } else {
                        showBlurredPreview(currentResult?.thumbnail)
                    }
                }
                // placeholder becomes true after a successful save, so returning to an already
                // saved item keeps the save button disabled.
                if (items[selectedIndex].placeholder) {
                    binding.content.btnSave.isEnabled = false
                    binding.content.btnSave.text =
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 147)
                } else {
                    binding.content.btnSave.isEnabled = true
                    binding.content.btnSave.text =
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 39)
                }
                // Every row is rebound, because two items' fromCache flags may have changed.
                adapter.notifyDataSetChanged()
            }
        })
        binding.content.btnSave.setOnClickListener(SaveButtonClickListener())
        binding.content.btnOption.setOnClickListener {
            EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 224))
            ImageSource.dispatch(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 33))
            // The failure tip is shown only when some item carries the fromCache mark; with no
            // marked item the tap only tracks events.
            val selected = items.indexOfFirst { it.fromCache }
            if (selected != -1) {
                items[selected].result?.bitmap
                ToastHelper.show(getString(R.string.result_fail_tips))
            }
        }
        // Each tap starts processing again for the current entry and shows the guide, without
        // checking the stored guide flag.
        binding.content.btnAction.setOnClickListener {
            EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 114))
            ImageSource.dispatch(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 226))
            dispatchResultAction()
            showGuide(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 200),
            ) { }
        }

        // A null or empty payload keeps the loading group visible and stops there. Otherwise the
        // text is Base64-decoded with DEFAULT flags into bytes, which are then decoded into a
        // Bitmap; decodeByteArray gives null when the bytes are not an image.
        resultModel.resultBase64.observe(this) { args ->
            if (args == null || args.isEmpty()) {
                binding.content.loadingGroup.visibility = View.VISIBLE
                return@observe
            }
            val base = Base64.decode(
                args,
                Base64.DEFAULT,
            )
            val bitmap = BitmapFactory.decodeByteArray(
                base,
                0,
                base.size,
            )
            // The bitmap is stored as a success outcome on the item that held the fromCache mark
            // when it arrived, so tapping that item later shows it without a new request.
            val selected = items.indexOfFirst { it.fromCache }
            if (selected != -1) {
                items[selected].result = DecodedImage.Outcome(true, bitmap)
            }
            binding.content.resultImage.setImageBitmap(bitmap)
            binding.content.resultGroup.visibility = View.VISIBLE
        }
        BannerLoader.load(
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 154),
            binding.content.adContainer,
            this,
            ooOOo0Oo(),
        ) { }

        // The callback is bound to this fragment's lifecycle and always enabled, so while the
        // fragment is active a back press opens the type sheet and does not pop the page.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    showTypeSheet()
                }
            },
        )
    }

    /**
     * Selects the request by type ordinal. Ordinals 0 and 1 call changeAgePic with timestamp and
     * path, 2 launches CartoonPicRequest on IO with the path only, 3 launches SwapGenderRequest on
     * IO with both, and any other ordinal starts nothing. Without an entry or a marked item, the
     * path is empty and the timestamp is -1L. Example: ordinal 3 and marked timestamp 1200 give
     * SwapGenderRequest(viewModel, 1200, path, null).
     */
    private fun dispatchResultAction() {
        val isResult = currentResult?.path ?: ""
        val type = currentResult?.type ?: MagicType.DEFAULT
        val selected = items.indexOfFirst { it.fromCache }
        val timestamp = if (selected != -1) {
            items[selected].timestamp
        } else {
            -1L
        }
        val viewModel = resultModel
        when (type.ordinal) {
            0 -> {
                viewModel.changeAgePic(timestamp, isResult)
            }

            1 -> {
                viewModel.changeAgePic(timestamp, isResult)
            }

            2 -> {
                viewModel.launch(
                    Dispatchers.IO,
                    block = CartoonPicRequest(viewModel, isResult, null),
                )
            }

            3 -> {
                viewModel.launch(
                    Dispatchers.IO,
                    block = SwapGenderRequest(viewModel, timestamp, isResult, null),
                )
            }
        }
        binding.content.loadingGroup.visibility = View.GONE
    }

    /**
     * Every caller in this class passes an empty lambda, so DismissCallbackWrapper receives a
     * no-op.
     */
    private fun showGuide(key: String, onDismiss: () -> Unit) {
        GuideDialogManager.show(
            key,
            childFragmentManager,
            listener = DismissCallbackWrapper(onDismiss),
        )
    }

    /**
     * Hides loading and queues a face-check LoadingDialog; only a returned selection of -3
     * finishes the host activity, and other values are ignored.
     */
    override fun navigateTo(page: String) {
        binding.content.loadingGroup.visibility = View.GONE
        cameraModel.submitRequest(
            LoadingDialog.newInstance(
                getString(R.string.loading_check_face_tips_title),
                getString(R.string.loading_check_face_tips_sub_title),
            ),
            parentFragmentManager,
            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 31),
        ) { selection ->
            if ((selection as Number).toInt() == -3) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Blurs on the calling thread. Pixels from processor.source are copied into one shared array,
     * every first-pass slice runs and then every second-pass slice, and an ARGB_8888 bitmap is
     * built from that same array. A null input returns before the loading group is touched.
     */
    private fun showBlurredPreview(originalBitmap: Bitmap?) {
        if (originalBitmap == null) return

        binding.content.loadingGroup.visibility = View.VISIBLE
        val processor = BlurProcessor(originalBitmap)
        val imageView = binding.content.resultImage
        val requests = Glide.with(imageView)
        val source = processor.source
        val radius = 40f
        val width = source.width
        val height = source.height
        // One Int per pixel, so a 100 by 80 source needs 8000 entries; all slices of both passes
        // read and write this array.
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val threadCount = BlurProcessor.THREAD_COUNT
        val firstPass = ArrayList<BlurProcessor.BlurEngine.BlurTask>(threadCount)
        val secondPass = ArrayList<BlurProcessor.BlurEngine.BlurTask>(threadCount)
        // each pass is split into one slice per worker thread
        for (i in 0 until threadCount) {
            firstPass.add(
                BlurProcessor.BlurEngine.BlurTask(pixels, width, height, radius.toInt(), threadCount, i, 1),
            )
            secondPass.add(
                BlurProcessor.BlurEngine.BlurTask(pixels, width, height, radius.toInt(), threadCount, i, 2),
            )
        }
        var blurred: Bitmap? = null
        try {
            val executor = BlurProcessor.EXECUTOR
            // invokeAll blocks until every task in the list finishes, so the second pass starts
            // only after the first has written the whole array.
            executor.invokeAll(firstPass)
            executor.invokeAll(secondPass)
            blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: InterruptedException) {
            // interrupted: no blurred bitmap is produced
        }
        // blurred is still null when the wait was interrupted, and that null is what gets stored
        // and passed to Glide.
        processor.result = blurred
        requests.load(blurred).into(binding.content.resultImage)
    }

    /**
     * Tracks an item tap by og's ordinal and the tapped position. Pairs not listed here send
     * nothing; for example, ordinal 2 tracks only position 1, and ordinal 3 tracks only positions
     * 1 and 2.
     */
    private fun logResultEvent(
        og: MagicType,
        model: Int,
    ) {
        when (og.ordinal) {
            0 -> {
                when (model) {
                    0 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 227))
                    1 -> EventTracker.tryAutoTrack(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 50))
                    2 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 32))
                    3 -> EventTracker.tryAutoTrack(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 71))
                    4 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 185))
                }
            }

            1 -> {
                when (model) {
                    0 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 65))
                    1 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 229))
                    2 -> EventTracker.tryAutoTrack(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 222))
                    3 -> EventTracker.tryAutoTrack(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 97))
                }
            }

            2 -> {
                if (model == 1) {
                    EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 42))
                }
            }

            3 -> {
                when (model) {
                    1 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 31))
                    2 -> EventTracker.tryAutoTrack(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 51))
                }
            }
        }
    }

    /**
     * The arguments bundle comes from a helper call given cause; cause and showPromo are then
     * added under fixed keys before the sheet is queued with an empty result callback.
     */
    private fun showResultSheet(
        cause: String,
        showPromo: Boolean,
    ) {
        val options = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oOO0ooO0(byteArrayOf(), 74, cause).apply {
            putString(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 91),
                cause,
            )
            putBoolean(
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 132),
                showPromo,
            )
        }
        val dialog = ToastDialogFragment().apply {
            arguments = options
        }
        cameraModel.submitRequest(
            dialog,
            parentFragmentManager,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 125),
        ) { }
    }

    /**
     * Passes the current entry's type title, or null when there is no entry, to the sheet, and
     * lets TabSelectedAction handle its result.
     */
    private fun showTypeSheet() {
        val selectedType: String? = currentResult?.type?.title
        val seed = Bundle().apply {
            putString(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 174),
                selectedType,
            )
        }
        val dialog = GuideDialogFragment().apply {
            arguments = seed
        }
        cameraModel.submitRequest(
            dialog,
            parentFragmentManager,
            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 220),
            TabSelectedAction(),
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Disables the button at once, so repeated taps cannot start a second save while the first is
     * running.
     */
    internal inner class SaveButtonClickListener : View.OnClickListener {
        override fun onClick(it: View?) {
            EventBroadcaster.broadcast(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 20));
            ImageSource.dispatch(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 203));
            val button = it as AppCompatButton

            button.isEnabled = false

            val bitmap = items[selectedIndex].result?.bitmap
            StoreConfig.openStore().log(
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 182) + bitmap
            )

            // With no bitmap on the selected item, nothing is saved and the button stays disabled
            // until the item is tapped again.
            if (bitmap != null) {
                // Runs on the fragment's lifecycleScope, so the save is cancelled if the fragment
                // is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {

                    val success = ImageUtils.saveToGallery(
                        requireContext(), bitmap)
                    StoreConfig.openStore().log(
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 235) + success
                    )
                    // placeholder records the outcome, so a later tap on this item re-enables the
                    // save button only after a failed save.
                    if (success) {
                        items[selectedIndex].placeholder = true
                        button.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 83)
                        showSaveResult(getString(R.string.result_save_suc_tips), success)
                    } else {
                        items[selectedIndex].placeholder = false
                        button.text = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206)
                        showSaveResult(getString(R.string.result_save_fail_tips), success)
                    }
                }
            }
        }
    }

    /**
     * The title is chosen from the success flag, with the same texts the save button received; the
     * sheet has only a cancel button, with no action attached.
     */
    private fun showSaveResult(
        msg: String,
        success: Boolean
    ) {
        CommonActionSheetKt()
            .setTitle(
                if (success) oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 83)
                else oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 206)
            )
            .addMsg(msg)
            .setBtn(cancelText = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141), null, true)
            .show(
                childFragmentManager, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 224)
            )
    }

    /**
     * A Function0 whose invoke does nothing.
     */
    object EmptyCallback : Function0<Unit> {
        override fun invoke(): Unit {
        }
    }

    object EnumOrdinalCallback : Function1<AdEvent, Unit> {
        override fun invoke(event: AdEvent) {
            val ordinal = event.ordinal
        }
    }
}
