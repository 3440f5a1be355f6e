/*
 * Hosts a media cleanup list inside this page's container and wires the delete and clean buttons
 * to their listeners. initViews builds the child list fragment and commits it into fra_container.
 * The view model is taken from the activity's store, so other fragments in the same activity share
 * it. initData subscribes to the shared selection store, tied to this fragment's lifecycle.
 */
package app.cleanup.ui2

import androidx.lifecycle.ViewModelProvider
import app.cleanup.tabs.action.Uploader
import app.file.TabBuilder
import app.cleanup.tabs.model.CleanupConfig
import app.selection.SelectionStore
import app.cleanup.ui.mvvm.base.BaseFragment
import app.cleanup.viewholder.R
import app.cleanup.viewholder.databinding.CleanupMainBinding
import app.common.util.text.codec.StringDecoder

class CleanupImageFragment :
    BaseFragment<CleanupMainBinding, CleanupConfig>() {

    lateinit var runnable: Runnable
    lateinit var presenter: TabBuilder
    var controller: Uploader? = null

    override fun initViews() {
        // The child list fragment gets a one-element list holding 1 and a true flag; the third
        // argument comes from the decoder.
        val presenter = CleanMediaFragment.newInstance(arrayListOf(1), true, StringDecoder.decode(byteArrayOf(), 68))
        // Put the list fragment into this page's container
        val transaction = childFragmentManager.beginTransaction()
        // replace removes any fragment already in fra_container, so running initViews again swaps
        // the list rather than stacking copies.
        transaction.replace(R.id.fra_container, presenter)
        transaction.commit()
        this.binding.deleteButton.setOnClickListener(SelectionActionListener(this))
        this.binding.cleanButton.setOnClickListener(VideoCleanFragment.CleanClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_img_clean
    }

    /**
     * Scoped to requireActivity(), so every fragment of this activity gets the same CleanupConfig;
     * requireActivity throws if the fragment is not attached.
     */
    override fun createViewModel(): CleanupConfig {
        return ViewModelProvider(requireActivity(), CleanupConfig.TabsViewModelFactory())
            .get(CleanupConfig::class.java)
    }

    override fun initData() {
        presenter = TabBuilder()
        // With this fragment as lifecycle owner, the observer only gets updates while the fragment
        // is active and is dropped when it is destroyed.
        SelectionStore.getInstance().liveSelected.observe(this, EmptyStateObserver2(this))
    }

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
