/*
 * A routed fragment that shows captured notifications in a RecyclerView and keeps its list, empty
 * view and clean button in step with shared NotificationStore LiveData and the NotifyViewModel
 * selection state. initViews wires click handlers, the adapter and the swipe helper.
 * observeViewModel subscribes to three store streams and two view-model streams. initData starts
 * NotificationMonitor and plays a Lottie animation. Full snapshots replace the adapter contents
 * and select every row, while single changes insert at the top or remove by equality.
 * onDestroyView writes inactive values back to the store, so that observers of those shared
 * LiveData later skip them.
 */
package app.notify.cover

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.mvvm.base.fragment.BaseFragment
import app.main.notify.R
import app.ui.binding.NotifyBaseBinding
import app.main.notify.feature.tools.notification.manager.ui.adapter.NotifyAdapter
import app.lottie.helper.LottieHelper
import app.notification.store.NotificationStore
import app.notification.store.SwipeCallback
import app.main.notify.feature.tools.notification.manager.ui.model.ListenerEntry
import app.main.notify.feature.tools.notification.manager.ui.model.Notification
import app.main.notify.feature.tools.notification.manager.ui.model.NotificationChange
import app.main.notify.feature.tools.notification.manager.ui.model.NotificationListState
import app.main.notify.feature.tools.notification.manager.ui.viewmodel.NotifyViewModel
import app.main.notify.feature.tools.notification.manager.ui.viewmodel.NotifyViewModelFactory
import app.route.ext.RouteNavigator
import app.callback.ValueCallback2
import app.stats.event.track.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import app.notification.NotificationMonitor
import androidx.recyclerview.widget.ItemTouchHelper

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseFragment<NotifyViewModel, NotifyBaseBinding>() {
    /**
     * Receives true through the callback passed to LottieHelper in initData; it is null-checked
     * there, so leaving it unset is allowed.
     */
    var resultCallback: ValueCallback2<Boolean>? = null

    private val stateHolder by lazy {
        SwipeCallback()
    }

    val adapter by lazy {
        NotifyAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.notify_fragment_content
    }

    override fun createViewModel(): NotifyViewModel {
        return ViewModelProvider(viewModelStore, NotifyViewModelFactory()).get(NotifyViewModel::class.java)
    }

    override fun initViews() {
        EventTracker.onEvent(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 18))
        val contentBinding = getBinding()
        // Both helpers get their listener, which holds this fragment, before the RecyclerView is
        // given the adapter below.
        stateHolder.value = NotifySwipeListener(this)
        contentBinding.closeButton.setOnClickListener { requireActivity().finish() }
        adapter.value = NotifyItemListener(this)
        contentBinding.cleanButton.setOnClickListener(CleanClickListener(this))
        contentBinding.titleBar.apply {
            setTitleTextDefault(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 180))
            applyBackColor(R.color.notify_color)
            setActions({ requireActivity().finish() }, {
                val activity = requireActivity()
                RouteNavigator.navigate(activity, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 152))
            })
        }
        contentBinding.contentList.layoutManager = LinearLayoutManager(requireContext())
        contentBinding.contentList.adapter = adapter
        ItemTouchHelper(stateHolder)
    }

    override fun observeViewModel() {
        val contentBinding = getBinding()
        // A non-empty snapshot replaces the adapter list, marks every row selected and calls
        // updateAll(true), which drives the resultCallback observer further down. A null list
        // changes nothing, and an empty one shows only emptyLayout without clearing the adapter.
        NotificationStore.notifications.observe(this, Observer<NotificationListState> { state ->
            val notifications = state.notifications
            if (notifications != null) {
                val hasItems = !notifications.isEmpty()
                if (hasItems) {
                    adapter.setList(notifications)
                    adapter.selectAll()
                    requireViewModel().updateAll(true)
                }
                contentBinding.contentLayout.visibility = if (hasItems) View.VISIBLE else View.GONE
                contentBinding.emptyLayout.visibility = if (!hasItems) View.VISIBLE else View.GONE
            }
        })
        // Only active entries change visibility, so the inactive entry written in onDestroyView is
        // ignored; an empty active entry also clears the selection through updateAll(false).
        NotificationStore.listeners.observe(this, Observer<ListenerEntry> { entry ->
            if (entry.active) {
                val empty = entry.empty
                contentBinding.contentLayout.visibility = if (!empty) View.VISIBLE else View.GONE
                contentBinding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
                if (empty) {
                    requireViewModel().updateAll(false)
                }
            }
        })
        NotificationStore.changes.observe(this, Observer<NotificationChange> { change ->
            val notification = change.notification
            if (notification != null && change.valid) {
                if (change.added) {
                    // New notifications go to index 0 and the list scrolls there; when this makes
                    // the first item, a full refresh follows the insert notice.
                    adapter.items.add(0, notification)
                    adapter.notifyItemInserted(0)
                    if (adapter.items.size == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    contentBinding.contentList.scrollToPosition(0)
                } else {
                    val index = adapter.items.indexOf(notification)
                    // Removal matches by equals. The range change rebinds the rows from index to
                    // the end. For example, removing index 2 of 5 leaves 4 items and rebinds
                    // positions 2 and 3.
                    if (index != -1 && index < adapter.items.size) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)
                        if (adapter.items.size == 0) {
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyItemRangeChanged(index, adapter.items.size - index)
                    }
                }
            }
        })
        // True shows the confirm icon, enables the clean button and copies the adapter's selected
        // rows into the store. False shows the cancel icon and disables the button but leaves the
        // store's selected list as it was.
        requireViewModel().resultCallback.observe(this, Observer<Boolean?>{ isAllSelected: Boolean? ->
            contentBinding.selectIcon.setImageResource(if (isAllSelected!!) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
            updateButtons(isAllSelected)
            if (isAllSelected) setItems(adapter.getSelectedItems())
        })
        // Routes by the adapter's selected rows. All rows selected goes through updateAll(true),
        // and none goes through updateAll(false). A partial selection sets the cancel icon,
        // enables the button and stores just those rows directly.
        requireViewModel().listeners.observe(this, Observer<Boolean> {
            val data: List<Notification> = adapter.getSelectedItems()
            if (data.size == adapter.items.size) {
                requireViewModel().updateAll(true)
            } else if (!data.isEmpty()) {
                contentBinding.selectIcon.setImageResource(R.drawable.ic_notify_cancel)
                updateButtons(true)
                setItems(data)
            } else requireViewModel().updateAll(false)
        })
    }

    override fun initData() {
        val context = requireContext()
        // The monitor service is started each time data is initialised for this view.
        context.startService(Intent(context, NotificationMonitor::class.java))
        val contentBinding = getBinding()
        LottieHelper.playAnimation(contentBinding.cleanLottie, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 72), 0) {
            if (resultCallback != null) {
                resultCallback!!.accept(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData hands its latest value to new observers. The null change and the inactive entry
        // make the change and listener observers skip them instead of replaying the last real
        // event.
        NotificationStore.changes.setValue(NotificationChange(null, false, false))
        NotificationStore.listeners.setValue(ListenerEntry(false, false))
    }

    override fun initListener() {}

    // Replaces the store's selected notifications with the given ones.
    private fun setItems(items: List<Notification>) {
        NotificationStore.selectedList.clear()
        NotificationStore.selectedList.addAll(items)
    }

    private fun updateButtons(enable: Boolean) {
        val contentBinding = getBinding()
        // Background and clickability change together, so a greyed-out button also ignores taps.
        contentBinding.cleanButton.background = ContextCompat.getDrawable(requireContext(), if (enable) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt)
        contentBinding.cleanButton.isClickable = enable
    }

    companion object
}
