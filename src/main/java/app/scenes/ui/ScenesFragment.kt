/*
 * Hosts a task list screen. On view creation it logs an event, fills a text view, starts a
 * coroutine that shows a task and reports back through CallbackConsumer, and connects three
 * LiveData streams from an activity-scoped view model to observers. ScenesListObserver installs
 * the adapter and swaps its items, ItemChangeObserver refreshes single rows, and
 * StatusTextObserver rewrites the text view. pendingCallback is shared state that CallbackConsumer
 * reads and then clears, so it only fires if it is set when the task result arrives.
 */
package app.scenes.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.R
import app.bridedex.EventTracker
import com.app.core.databinding.SceneBinding2
import app.database.dao.TaskItem
import ad.delay.control.PopupScenesViewModel
import ad.delay.control.PopupTaskCoroutine
import app.scenes.adapter.TaskSceneAdapter
import com.base.ui.core.page.fragment.BaseAdFragment
import app.callback.BiCallback
import com.core.lib.base.common.adapter.ItemAdapter
import com.runtime.text.core.impl.StringDecoder
import com.runtime.view.helper.SpanStyler
import kotlinx.coroutines.launch
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ScenesFragment : BaseAdFragment() {

    /**
     * Scoped to the activity, so fragments in the same activity share one instance and its
     * LiveData.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            PopupScenesViewModel::class.java
        )
    }

    /**
     * CallbackConsumer invokes this with this fragment and the task result, then sets it back to
     * null.
     */
    var pendingCallback: BiCallback<Fragment, Boolean>? = null

    /**
     * Built lazily on first access; TaskItem entries are rendered by TaskSceneAdapter.
     */
    val adapter: ItemAdapter by lazy {

        var adapter: ItemAdapter = ItemAdapter()
        adapter.register(TaskItem::class, TaskSceneAdapter())
        adapter
    }



    /**
     * attachToParent is false because the fragment adds the returned root view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding = DataBindingUtil.inflate<SceneBinding2>(
        inflater,
        R.layout.nf_fragment_scenes_task,
        container,
        false,
        null
    )

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }

    override fun onViewCreated() {
        val params: Map<String, String> = mapOf(
            Pair(
                oOOOOoOO.oooOOo0o(
                    byteArrayOf(),
                    184
                ),oOOOOoOO.oooOOo0o(
                    byteArrayOf(),
                    55
                )
            )
        )
        EventTracker.trackWithParams(viewModel.sceneInfo.eventName, params)

        val textView = (binding as SceneBinding2).NewsAdBinding
        val builder = SpanStyler.newBuilder(
            byteArrayOf(),
            126, textView
        )
        // XOR-chain decoding of an embedded byte string
        val bytes = byteArrayOf()
        // Walks from index 23 down to 1, XORing each byte with the byte before it while that
        // earlier byte is still unchanged; index 0 is then XORed with 27.
        var index = 23
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (27 xor bytes[0].toInt()).toByte()
        textView.setText(
            builder.append(String(bytes, Charsets.UTF_8))
                .append(oOOOOoOO.oooOOo0o(byteArrayOf(),249)).toString()
        )

        oOOOOoOO.o00OO0oO(viewModel).launch {
            PopupTaskCoroutine.showTask(viewModel, CallbackConsumer(this@ScenesFragment))
        }
        (binding as SceneBinding2).recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
        // The observers are bound to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, StatusTextObserver(this))
        viewModel.pendingItems.observe(viewLifecycleOwner, ScenesListObserver<Any>(this))
        viewModel.countData.observe(viewLifecycleOwner, ItemChangeObserver(this))
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 101)
        }
    }


}
