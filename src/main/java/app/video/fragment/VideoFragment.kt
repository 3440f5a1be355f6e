/*
 * Hosts a page fragment obtained from PageProvider and falls back to a message inside a container
 * when no page is produced. initViews sets the title, makes a debounced tap on the image broadcast
 * an event and open a TextScaleDialog, and sets the image's visibility from the reader config.
 * initData shows the container, builds a Result from the provider's answer and hands it to
 * VideoResultHandler, which either swaps the page in or fills the container with the message. The
 * view model comes from the host activity's scope.
 */
package app.video.fragment

import android.view.View
import app.guard.calls.view.ViewInvoker
import app.guard.strings.codec.bytes.ByteStringDecoder
import app.main.common.ext.setOnClickDebounced
import app.main.common.util.Logger
import app.callback.Result
import app.main.data.page.provider.PageProvider
import app.main.feature.dazibao.R
import app.main.feature.dazibao.databinding.VideoBinding
import app.ui.textscale.dialog.TextScaleDialog
import app.main.ui.mvvm.base.BaseFragment
import app.ui.mvvm.BaseViewModel
import app.binding2.EventBroadcaster
import app.reader.config.ConfigRepository
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.fragment.app.Fragment

@Route(path = "/quavilor/fragment/video")
class VideoFragment :  BaseFragment() {
    companion object{
        const val DEFAULT_CODE = 0

        init {
            // Decoded when the class loads; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 192)
        }
    }
    override fun observeViewModel() {

    }

    override fun onViewDestroyed() {

    }

    override fun getLayoutId(): Int = R.layout.quavilor_fragment_video_scale

    override fun createViewModel(): BaseViewModel {
        // Scoping to requireActivity() means every fragment of the same activity gets the same
        // VideoStaticInit instance, which outlives this fragment's view.
        return ViewModelProvider(requireActivity()).get(VideoStaticInit::class.java)
    }

    override fun initViews() {
        (binding as VideoBinding).titleView.text = oOOOOoOO.oooOOo0o(byteArrayOf(), 126)
        (binding as VideoBinding).imageView.setOnClickDebounced {
            EventBroadcaster.sendEvent(oOOOOoOO.oooOOo0o(byteArrayOf(), 195))
            TextScaleDialog().showDialog(childFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 4))
        }

        // Shown only when a config is present and its SDK type does not match
        (binding as VideoBinding).imageView.visibility = if (ConfigRepository.readerConfig?.messageConfig?.isSdkTypeMatch == false) View.VISIBLE else View.GONE

    }


    override fun initData() {
        super.initData()
        Logger.logInfo(oOOOOoOO.oooOOo0o(byteArrayOf(), 187), "${oOOOOoOO.oooOOo0o(byteArrayOf(), 192)}${oOOOOoOO.oooOOo0o(byteArrayOf(), 249)}")
        // The container is made visible first; on success the handler hides it again, on failure
        // it stays shown with the message.
        showContainer()
        // The returned activity is unused; the call only throws IllegalStateException when the
        // fragment is not attached.
        requireActivity()
        val handler = VideoResultHandler<Any>(this@VideoFragment)
        val page = PageProvider.getInstance().createFragment(2, oOOOOoOO.oooOOo0o(byteArrayOf(), 213))
        // Code 0 carries the created page; code 1 carries only a message, so its value is null and
        // the handler takes the fallback branch.
        val result: Result<Fragment> = if (page != null) {
            Result(0, oOOOOoOO.oooOOo0o(byteArrayOf(), 73), page)
        } else {
            Result(1, ByteStringDecoder.decode(byteArrayOf(), 191))
        }
        handler.accept(result)
    }


    fun showContainer() {
        // Also reused by VideoResultHandler on the failure path.
        ViewInvoker.setVisibility(byteArrayOf(), 57, (binding as VideoBinding).layoutContainer, View.VISIBLE)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
