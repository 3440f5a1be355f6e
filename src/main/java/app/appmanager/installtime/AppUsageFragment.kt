/*
 * Shows the activity-scoped SelectionViewModel's selected apps in a RecyclerView and re-sorts them
 * when certain checked states turn true. onCreate fetches the view model. onActivityCreated
 * rebuilds the adapter on each selection change and reacts to checked states. onResume attaches an
 * AppNameFilterListener to the message LiveData. The shared apps field feeds the adapter and is
 * reordered in place by filterApps.
 */
package app.appmanager.installtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.tools.cleanup.core.R
import app.cleanup.ui3.AppManagerAdapter
import app.model5.AppItemInfo
import app.state.model.SelectionViewModel
import androidx.fragment.app.Fragment

class AppUsageFragment : Fragment() {
    public lateinit var adapter: AppManagerAdapter
    var apps = mutableSetOf<AppItemInfo>()
    var recyclerView: RecyclerView? = null

    private lateinit var viewModel: SelectionViewModel

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency,
                container,
                false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.selectedItemsLive.observe(viewLifecycleOwner, object : Observer<Set<AppItemInfo>> {
            override fun onChanged(t: Set<AppItemInfo>?) {
                // The !! throws if the LiveData holds null. apps then refers to the set object
                // held by the LiveData, so filterApps reorders that set.
                apps = viewModel.selectedItemsLive.value!!
                recyclerView = view?.findViewById<RecyclerView>(R.id.rv_appList)
                // A fresh adapter is built on every emission and stored in entriesById under key
                // 1, so its listener is set again each time.
                adapter =
                        AppManagerAdapter(apps, requireActivity(), false)
                viewModel.entriesById[1] = adapter

                recyclerView?.layoutManager = LinearLayoutManager(requireContext())


                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setListener(NoOpIntCallback())


            }
        })
        viewModel.checkedStatesLive.observe(viewLifecycleOwner,
                object : Observer<Map<Int, Boolean>?> {
                    override fun onChanged(t: Map<Int, Boolean>?) {
                        // Keys 1 and 2 are checked independently. If both are true, filterApps
                        // runs twice, key 1 first.
                        if (viewModel.checkedStatesLive.value?.get(1) == java.lang.Boolean.TRUE) {
                            filterApps(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 175))
                        }

                        if (viewModel.checkedStatesLive.value?.get(2) == java.lang.Boolean.TRUE) {
                            filterApps(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 132))
                        }


                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must provide the search field and the uninstall controls.
        val name_et = activity?.findViewById<EditText>(R.id.search)!!
        val sort_chip = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val select_chip = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        val vm = ViewModelProvider(requireActivity())
        this.viewModel = vm.get(SelectionViewModel::class.java)

    }

    override fun onResume() {
        super.onResume()

        // Clearing first keeps repeated onResume calls from stacking filter listeners on the same
        // view lifecycle owner.
        viewModel.messageLive.removeObservers(viewLifecycleOwner)
        viewModel.messageLive
                .observe(viewLifecycleOwner,
                        AppNameFilterListener<String>(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Re-sorts the shown apps for the chosen order and refreshes the list.
    private fun filterApps(sortType: String) {
        // Before the first selection emission, apps is the initial empty set and the lateinit
        // adapter is unset. This return also keeps the adapter from being read then.
        if (apps.isEmpty()) {
            return
        }

        if (sortType == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 89)) {
            val targetApps = mutableListOf<AppItemInfo>()
            // sortedByDescending builds a new list, and apps is then refilled from it. For
            // last-use times 5, 9 and 2 the order becomes 9, 5, 2. This holds only if apps keeps
            // insertion order, as the LinkedHashSet from mutableSetOf does.
            val orderApps = apps.sortedByDescending { it.getLastUseTime() }

            apps.clear()
            apps.addAll(orderApps)
            adapter.notifyDataSetChanged()
        } else if (sortType == oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 176)) {
            val targetApps = mutableListOf<AppItemInfo>()


            val orderApps = apps.sortedByDescending { it.getLastUseTime() }

            apps.clear()
            apps.addAll(orderApps)
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * AppNameFilterListener calls this with the filtered or full set. It logs an impression,
         * swaps the adapter's data and replaces its listener.
         */
        fun updateAdapter(presenter: AppUsageFragment, items: MutableSet<AppItemInfo>) {
            EventTracker.trackImpression(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 233))
            presenter.adapter.setApps(items)
            presenter.adapter.setListener(EmptyIndexListenerB())
        }

        /**
         * Gives the listener the private view model. Calling it before onCreate throws, since the
         * lateinit field is still unset.
         */
        fun getViewModel(presenter: AppUsageFragment): SelectionViewModel {
            return presenter.viewModel
        }
    }
}
