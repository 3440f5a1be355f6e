/*
 * Shows an activity-shared set of selected apps in a RecyclerView and keeps that list in step with
 * package broadcasts and sort requests. Both inputs come from a SelectionViewModel. Each emission
 * of the selected-items LiveData builds a new adapter over that set and stores it under key 3 in
 * entriesById. A true value at key 5 or 6 of the checked-state map calls applySortOrder.
 * PackageChangeReceiver, registered in onStart and unregistered in onDestroy, removes matching
 * entries from selectedApps and pushes the set back to the adapter.
 */
package app.appmanager.installtime

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.strings.codec.cipher.StringCipher
import app.analytics2.EventTracker
import app.toolkit.cleaner.core.R
import app.cleanup.ui3.AppManagerAdapter
import app.model5.AppItemInfo
import app.state.model.SelectionViewModel
import app.receiver4.ActionReceiver
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class AppInstallTimeFragment : Fragment() {

    /**
     * Stays null until the first selection emission, because it is looked up from the view inside
     * that observer.
     */
    var appList: RecyclerView? = null
    /**
     * Assigned only inside the selection observer. The receiver and the companion helpers need
     * that observer to have run first, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: AppManagerAdapter
    lateinit var receiver: PackageChangeReceiver
    lateinit var viewModel: SelectionViewModel
    /**
     * Each emission replaces this with the ViewModel's own set, and the cast does not copy it.
     * Removals and reorders made here therefore change the set the ViewModel holds.
     */
    var selectedApps: MutableSet<AppItemInfo> = mutableSetOf()



    /**
     * The ViewModel is scoped to the activity, so other fragments in that activity get the same
     * instance, including its maps and LiveData.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)
        // Every emission builds a fresh adapter instead of updating the old one. The listener is
        // set after the adapter is attached.
        viewModel.selectedItemsLive.observe(viewLifecycleOwner, Observer { o ->
            selectedApps = viewModel.selectedItemsLive.value as MutableSet<AppItemInfo>
            appList = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
            // Register this page's adapter under key 3
            viewModel.entriesById[3] = adapter
            appList?.layoutManager = LinearLayoutManager(requireContext())
            appList?.adapter = adapter
            adapter.setListener(EmptyIndexListenerA())
        })


        // Keys 5 and 6 are checked on their own. If both are true, two sorts run one after the
        // other and the second order is the one kept. applySortOrder ignores any key string that
        // matches neither of its branches.
        viewModel.checkedStatesLive.observe(viewLifecycleOwner, Observer { o ->
            if (viewModel.checkedStatesLive.value?.get(5) == true) {
                applySortOrder(this, StringCipher.decode(ByteArray(0), 48))
            }
           if (viewModel.checkedStatesLive.value?.get(6) == true) {
                applySortOrder(this, StringCipher.decode(ByteArray(0), 4))
            }
        })



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var search = activity?.findViewById<EditText>(R.id.search)!!
        var unInstall = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }

    /**
     * Pairs with the registration in onStart. Unregistering here rather than in onStop keeps the
     * receiver listening while the fragment is stopped but not destroyed.
     */
    override fun onDestroy() {
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Without the removal, each resume would add one more SearchFilterObserver to the same
        // LiveData.
        viewModel.messageLive.removeObservers(viewLifecycleOwner)
        viewModel.messageLive.observe(viewLifecycleOwner, SearchFilterObserver<String>(this))
    }


    override fun onStart() {
        super.onStart()
        // Registered once, until onDestroy unregisters it
        if (::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        val filter: IntentFilter = IntentFilter()
        filter.addAction(oOOOOoOO.oooOOo0o(ByteArray(0), 130))
        filter.addAction(oOOOOoOO.oooOOo0o(ByteArray(0), 250))
        filter.addDataScheme(StringCipher.decode(ByteArray(0), 126))
        requireContext().registerReceiver(receiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * As an inner class it reads and writes the fragment's selectedApps, adapter and viewModel
     * directly.
     */
    inner class PackageChangeReceiver : ActionReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
                if (it.action != null && it.action == oOOOOoOO.oooOOo0o(ByteArray(0), 126) ) {

                    // Drop the app whose package the intent data names
                    val packageName = it.dataString
                    // Each item's name gets a fixed prefix and is compared with the whole data
                    // string. removeIf drops every item that matches, and nothing matches when
                    // dataString is null.
                    selectedApps.removeIf { item -> (oOOOOoOO.oooOOo0o(ByteArray(0), 7) + item.name) == packageName }

                    adapter.setApps(selectedApps)
                    // After the latest emission this is usually the same adapter object, because
                    // the observer stored it under key 3. The null-safe call covers an empty slot.
                    val entryAdapter: AppManagerAdapter? =
                        viewModel.entriesById[3]
                    entryAdapter?.notifyDataSetChanged()
                }

            }

        }
    }

    companion object {
        fun getViewModel(appInstallTimeFragment: AppInstallTimeFragment): SelectionViewModel = appInstallTimeFragment.viewModel

        /**
         * Records an impression event first, then hands the set to the adapter and replaces its
         * listener with EmptyIndexListenerD.
         */
        fun loadApps(appInstallTimeFragment: AppInstallTimeFragment, selectedApps: MutableSet<AppItemInfo>) {

            EventTracker.trackImpression(StringCipher.decode(ByteArray(0), 233))
            appInstallTimeFragment.adapter.setApps(selectedApps)
            appInstallTimeFragment.adapter.setListener(EmptyIndexListenerD())
        }


        /**
         * Reorders the given set in place by key s, but only when the set is non-empty. A key that
         * matches neither branch leaves the set unchanged. Unlike applySortOrder, it does not pass
         * the result to the adapter.
         */
        fun sortByKey(appInstallTimeFragment: AppInstallTimeFragment, selected: MutableSet<AppItemInfo>, s: String) {
            if (selected.isNotEmpty()) {
                when (s) {
                    oOOOOoOO.oooOOo0o(ByteArray(0), 218) -> {
                        selected.let {
                            var sortedList: MutableList<AppItemInfo> = ArrayList()
                            // sortedWith returns a new list and leaves the set as it is. The set
                            // is cleared and refilled so that its iteration takes on the sorted
                            // order.
                            sortedList = selected.sortedWith(SelectionSortComparator<AppItemInfo>()) as MutableList<AppItemInfo>

                            selected.clear()
                            selected.addAll(sortedList)
                        }
                    }

                    oOOOOoOO.oooOOo0o(ByteArray(0), 44) -> {
                        selected.let {
                            var sortedList: MutableList<AppItemInfo> = ArrayList()
                            sortedList = selected.sortedWith(SelectionSortAltComparator<AppItemInfo>()) as MutableList<AppItemInfo>

                            selected.clear()
                            selected.addAll(sortedList)
                        }
                    }
                }
            }
        }

        /**
         * Works like sortByKey but on the fragment's own selectedApps, and passes the reordered
         * set to the adapter. An empty set or an unmatched key means the adapter is not called.
         */
        fun applySortOrder(appInstallTimeFragment: AppInstallTimeFragment, s1: String) {
            val selectedApps = appInstallTimeFragment.selectedApps
            if (!selectedApps.isEmpty()) {
                when (s1) {
                    oOOOOoOO.oooOOo0o(ByteArray(0), 106) -> {
                        selectedApps.let {
                            var sortedList: MutableList<AppItemInfo> = ArrayList()
                            sortedList = selectedApps.sortedWith(ListSortComparator<AppItemInfo>()) as MutableList<AppItemInfo>

                            selectedApps.clear()
                            selectedApps.addAll(sortedList)
                            appInstallTimeFragment.adapter.setApps(selectedApps)
                        }
                    }
                    StringCipher.decode(ByteArray(0), 38) -> {
                        selectedApps.let {
                            var sortedList: MutableList<AppItemInfo> = ArrayList()
                            sortedList = selectedApps.sortedWith(ListSortAltComparator<AppItemInfo>()) as MutableList<AppItemInfo>

                            selectedApps.clear()
                            selectedApps.addAll(sortedList)
                            appInstallTimeFragment.adapter.setApps(selectedApps)
                        }
                    }
                }
            }
        }

    }

}
