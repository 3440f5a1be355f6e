/*
 * Hosts a container screen that shows its loading view, reads a position and page key from its
 * arguments, and observes UploadConfig's listeners through FragmentSwitchObserver. Its view model
 * comes from the activity's store, so all container fragments in one activity get the same
 * ContainerFragment instance. A child fragment can be held in pendingFragment. When the view is
 * destroyed, that fragment is removed from the child fragment manager if it is still added, and
 * the field is cleared.
 */
package app.news.container

import android.view.View
import app.ad.mapper.base.binding.BaseVmFragment
import app.core.common.display.DisplayLogger
import app.core.common.service.log.info
import app.log.upload.UploadConfig
import app.news.databinding.NewsAdLayoutIds
import app.core.feature.news.databinding.BaseSceneTask
import app.text.decode.codec.bytes.ByteStringDecoder
import androidx.lifecycle.ViewModelProvider
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.fragment.app.Fragment

class NewsContainerFragment : BaseVmFragment<BaseSceneTask, ContainerFragment>() {

    @JvmField
    var position = 0
    @JvmField
    var pageKey = ""
    @JvmField
    var pendingFragment: Fragment? = null

    override fun initListener() {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * Binding the observer to viewLifecycleOwner rather than the fragment ties the observation to
     * the current view's lifetime.
     */
    override fun loadData() {
        UploadConfig.getInstance()
            .listeners
            .observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearPendingFragment()
    }

    override fun initView() {
        // Missing arguments or a missing key give position 0 and an empty page key.
        position = arguments?.getInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 164), 0) ?: 0
        pageKey = arguments?.getString(oOOOOoOO.oooOOo0o(byteArrayOf(), 167), "") ?: ""
    }

    override fun getLayoutId(): Int = NewsAdLayoutIds.news_fragment_container

    override fun createViewModel(): ContainerFragment {
        // Scoped to requireActivity(), so the instance outlives this fragment; calling this before
        // the fragment is attached throws.
        return ViewModelProvider(requireActivity())
            .get(ContainerFragment::class.java)
    }

    /**
     * Logs the pending fragment and removes it only if isAdded. The field is then set to null
     * whether or not a removal happened, so a second call only clears an already empty field.
     */
    fun clearPendingFragment() {
        val fragment = pendingFragment
        if (fragment != null) {
            val fragmentManager = childFragmentManager
            info(
                DisplayLogger,
                ByteStringDecoder.decode(byteArrayOf(), 27),
                oOOOOoOO.oooOOo0o(byteArrayOf(), 197) + fragment
            )
            val transaction = fragmentManager.beginTransaction()
            // Only a fragment that is still attached gets removed.
            if (fragment.isAdded) {
                transaction.remove(fragment)
                transaction.commit()
            }
        }
        pendingFragment = null
    }

    companion object {
        init {
            // Decoded when the class loads; the values are not kept.
            ByteStringDecoder.decode(byteArrayOf(), 138)
            ByteStringDecoder.decode(byteArrayOf(), 22)
            oOOOOoOO.oooOOo0o(byteArrayOf(), 127)
        }
    }
}
