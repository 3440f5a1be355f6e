/*
 * Shows the user-installed apps in a list inside a host activity, keeping it in step with a shared
 * SelectionViewModel and with package broadcasts. Loading runs through updateListState, which
 * reads the repository on an IO thread, emits the non-system apps and, on completion, publishes a
 * filtered set to selectedItemsLive. The observer on that LiveData points selectedApps at the
 * published set, builds a new AppManagerAdapter over it and updates the count and total-size
 * labels, which belong to the activity. Entries 3 and 4 of checkedStatesLive choose a reordering
 * through filterByKey. The broadcast receiver either starts a fresh load or removes one app from
 * the set in place.
 */
package app.appmanager.installtime

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import app.cleanup.base.util.ContextHolder
import app.cleanup.feature.common.log.LogUtils
import app.cleanup.feature.manager.R
import app.cleanup.ui3.AppManagerAdapter
import app.ui.loading.LoadingDialog
import app.model5.AppItemInfo
import app.cleanup.feature.manager.data.AppRepository
import app.state.model.SelectionViewModel
import app.framework.core.env.AppConfig
import app.cache.core.logging.EventLogger
import app.support.text.codec.ByteStringDecoder
import app.receiver4.ActionReceiver
import shared.strings.codec.text.TextDecoder

class AppSizeFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this selection, the
     * checked states and the adapter kept under key 2 of entriesById. It is assigned in
     * onActivityCreated, so any earlier access throws.
     */
    private lateinit var viewModel: SelectionViewModel
    private var appList: RecyclerView? = null
    /**
     * A new instance is built on every selectedItemsLive change and stored in entriesById[2],
     * which is how other users of the view model reach the current one.
     */
    private lateinit var adapter: AppManagerAdapter
    private lateinit var searchInput: EditText
    private lateinit var appCountView: TextView
    private lateinit var totalSizeView: TextView
    /**
     * Created on the first load and reused by later loads.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Being a LinkedHashSet keeps insertion order, which lets the sort branches reorder it by
     * clearing and re-adding. After selectedItemsLive first fires, this refers to the same set the
     * view model holds, so in-place changes here also change that value.
     */
    private var selectedApps: MutableSet<AppItemInfo> = LinkedHashSet()
    /**
     * Set once onActivityCreated has started the first load, and read by onResume.
     */
    private var initialized: Boolean = false

    /**
     * Reorders selectedApps when key equals one of two decoded constants, then hands the set to
     * the adapter. An empty set, or any other key, leaves everything untouched. It is called by
     * the checkedStatesLive observer.
     */
    private fun filterByKey(key: String) {
        if (selectedApps.isNotEmpty()) {
            //选择后的数据

            when (key) {
                ByteStringDecoder.decode(byteArrayOf(), 60) -> {
                    var sortedList: MutableList<AppItemInfo> = ArrayList()
                    // sortedWith returns a new list, and clearing the set and re-adding that list
                    // writes the order back. For example, apps held as B, C, A come back in the
                    // comparator's order.
                    sortedList = selectedApps.sortedWith(LabelDescComparator<AppItemInfo>()) as MutableList<AppItemInfo>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)

                    adapter.setApps(selectedApps)
                }
                TextDecoder.decode(byteArrayOf(), 163) -> {
                    var sortedList: MutableList<AppItemInfo> = ArrayList()
                    sortedList = selectedApps.sortedWith(LabelAscComparator<AppItemInfo>()) as MutableList<AppItemInfo>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)

                    adapter.setApps(selectedApps)
                }
            }
        }
    }

    // Same ordering as filterByKey, applied in place to the given set without touching the adapter
    private fun sortByKey(list: MutableSet<AppItemInfo>, key: String) {
        if (list.isNotEmpty()) {
            when (key) {
                ByteStringDecoder.decode(byteArrayOf(), 115) -> {
                    var sortedList: MutableList<AppItemInfo> = ArrayList()
                    // Uses the Set comparator variants rather than the ones in filterByKey. No
                    // adapter is refreshed here, so the caller must do that.
                    sortedList = list.sortedWith(SetLabelDescComparator<AppItemInfo>()) as MutableList<AppItemInfo>
                    list.clear()
                    list.addAll(sortedList)
                }
                TextDecoder.decode(byteArrayOf(), 205) -> {
                    var sortedList: MutableList<AppItemInfo> = ArrayList()
                    sortedList = list.sortedWith(SetLabelAscComparator<AppItemInfo>()) as MutableList<AppItemInfo>
                    list.clear()
                    list.addAll(sortedList)
                }
            }
        }
    }

    /**
     * Reached from outside through setSelectedApps. The adapter must already exist, which means
     * selectedItemsLive has fired at least once.
     */
    private fun showApps(apps: MutableSet<AppItemInfo>) {
        LogUtils.log(ByteStringDecoder.decode(byteArrayOf(), 233))
        adapter.setApps(apps)
        adapter.setListener(EmptyIndexListenerC())
    }

    // Reacts to package broadcasts: reloads the list or drops the removed package from the selection
    inner class PackageChangeReceiver : ActionReceiver() {
        /**
         * A receiver registered without a handler runs on the main thread, so it can update views
         * directly.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            intent?.let {
               // This action has no data check and just starts a full reload.
               if (it.action == TextDecoder.decode(byteArrayOf(), 60)){
                   val string = it.dataString
                   updateListState()
               }
            }
            intent?.let {
               if (it.action == TextDecoder.decode(byteArrayOf(), 214)){
                   val string = intent.dataString
                   // Only the first item whose decoded prefix plus name equals the broadcast data
                   // is unchecked before the loop stops. removeIf below drops every matching item.
                   for (item in selectedApps) {
                       if (TextDecoder.decode(byteArrayOf(), 195) + item.name == string) {
                           viewModel.packageCheckedMap[item.name] = false
                           adapter.refreshSelectionSummary()
                           break
                       }
                   }
                   selectedApps.removeIf { TextDecoder.decode(byteArrayOf(), 59) + it.name == string }

                   // With the set changed in place, this adapter, the shared one in entriesById[2]
                   // and both labels are refreshed. For example, removing one app out of five
                   // makes the count label show 4.
                   adapter.setApps(selectedApps)
                   viewModel.entriesById[2]?.notifyDataSetChanged()
                   appCountView.text = selectedApps.size.toString()
                   totalSizeView.text = Formatter.formatShortFileSize(ContextHolder.context(), adapter.totalSize.toLong())

               return

                }

            }
        }
    }

    private lateinit var packageReceiver: PackageChangeReceiver

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(SelectionViewModel::class.java)
        viewModel.selectedItemsLive.observe(viewLifecycleOwner, object : Observer<Set<AppItemInfo?>?>{
            override fun onChanged(t: Set<AppItemInfo?>?) {
                // Reads the live value rather than t, and the !! throws if the value is null. The
                // set is taken by reference, not copied.
                selectedApps = viewModel.selectedItemsLive.value!!
                val view = view
                appList = view?.findViewById<RecyclerView>(R.id.rv_appList)
                adapter = AppManagerAdapter(selectedApps, requireActivity(), true)
                appCountView.text = selectedApps.size.toString()
                totalSizeView.text = Formatter.formatShortFileSize(ContextHolder.context(), adapter.totalSize.toLong())
                viewModel.entriesById[2] = adapter

                appList?.layoutManager = LinearLayoutManager(requireContext())
                appList?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setListener(EmptyIndexListenerC())


                // A non-empty list clears every checked state and then calls updateChecked(3,
                // true). Entry 3 is the first one the observer below reads.
                if (!(selectedApps.isEmpty())){
                    val checkedClear = viewModel.checkedStatesLive.value
                    checkedClear?.clear()
                    viewModel.updateChecked(3, true)
                }
            }
        }

        )
        viewModel.checkedStatesLive.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>?>{
            override fun onChanged(t: Map<Int, Boolean>?) {
                // Entries 3 and 4 are checked independently. When both are true, both sorts run
                // and the one for entry 4 sets the final order.
                val checkedLabelAscending: Boolean? = viewModel.checkedStatesLive.value?.get(3)
                if (checkedLabelAscending == true) {
                    filterByKey(ByteStringDecoder.decode(byteArrayOf(), 42))
                }

                val checkedLabelDescending = viewModel.checkedStatesLive.value?.get(4)
                if (checkedLabelDescending == true) {
                    filterByKey(ByteStringDecoder.decode(byteArrayOf(), 1))
                }
            }
        })
        viewModel.flagLive.observe(viewLifecycleOwner, object : Observer<Boolean?>{
            override fun onChanged(t: Boolean?) {

            }
        })
        // Starts the first load, whose result arrives through selectedItemsLive.
        updateListState()
        initialized = true

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These views are looked up in the host activity, not in this fragment's layout, so the
        // activity's content must already contain them, or the !! throws.
        searchInput = activity?.findViewById<EditText>(R.id.search)!!

        val unInstallBtnSize = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountView = activity?.findViewById<TextView>(R.id.soft_number)!!
        totalSizeView = activity?.findViewById<TextView>(R.id.occupy)!!
        val unInstallBtnString: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
        return view
    }

    override fun onDestroy() {
        // Pairs with the single registration made in onStart.
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Removing before adding stops repeated resumes from stacking several SearchResultObserver
        // instances.
        viewModel.resultLive.removeObservers(viewLifecycleOwner)
        viewModel.resultLive.observe(viewLifecycleOwner, SearchResultObserver<String>(this))
        // onActivityCreated runs before onResume and has already started a load, so this reloads
        // only when that flag was not set.
        if (!initialized) {
            updateListState()
        }
        // While flagLive holds true, the search field is emptied on every resume.
        if (viewModel.flagLive.value == true) {
            searchInput.setText("")
        }
    }

    @SuppressLint("CheckResult")
    fun updateListState() {
        EventLogger.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 161),
            ByteStringDecoder.decode(byteArrayOf(), 94)
        )
        // subscribeOn moves this block to an IO thread, where it emits one list of non-system apps
        // and completes.
        Observable.create<List<AppItemInfo>> { emitter ->
            AppRepository.loadApps(requireContext())
            val context = requireContext()
            val applications = AppRepository.apps
            // Another load is tried when the map read back is empty.
            if (applications.isEmpty()) {
                AppRepository.loadApps(context)
            }
            val apps: MutableList<AppItemInfo> = ArrayList()
            val hashMap = applications.filterValues {
                !it.isSystemApp
            }


            apps.addAll(hashMap.values)

            emitter.onNext(apps)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // doOnSubscribe sits after subscribeOn, so it runs on the thread that calls
                // subscribe. That is the main thread when called from lifecycle callbacks or the
                // receiver, which showing the dialog needs.
                if (progressDialog == null) {
                    progressDialog = LoadingDialog(requireContext())
                }
                progressDialog?.apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    spinnerIcon.clearAnimation()
                    spinnerIcon.startAnimation(spinAnimation)
                    show()
                }
            }
            .doFinally {
                // doFinally may run on a background thread, so dismissal is posted to the UI
                // thread. It is skipped when the fragment has no activity.
                activity?.runOnUiThread {
                    progressDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                selectedApps.clear()
                // This replaces the contents of what may be the view model's current set. Errors
                // go to the empty handler, and then the completion block never runs, so
                // selectedItemsLive keeps its old value.
                selectedApps.addAll(list)
            }, { }, {
                // Publishes the loaded apps without this app itself and without entries of size 0
                val apps = LinkedHashSet<AppItemInfo>()
                for (item in selectedApps) {
                    // For example, a loaded list of 10 with one zero-size entry publishes 9.
                    if (item.name != AppConfig.packageName() && item.pathSize != 0L) {
                        apps.add(item)
                    }
                }
                // observeOn puts this on the main thread, which setting a LiveData value requires.
                // It triggers the selectedItemsLive observer, which rebuilds the adapter over this
                // new set.
                viewModel.selectedItemsLive.value = apps
            })

    }
    override fun onStart() {
        super.onStart()
        // Registered once, until onDestroy unregisters it
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        // With a data scheme in the filter, a broadcast matches only if it carries data of that
        // scheme as well as one of these two actions.
        intentFilter.addAction(ByteStringDecoder.decode(byteArrayOf(), 169))
        intentFilter.addAction(ByteStringDecoder.decode(byteArrayOf(), 192))
        intentFilter.addDataScheme(TextDecoder.decode(byteArrayOf(), 116))
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }

    /**
     * Static entry points let outside code reach the private view model and list methods. Each one
     * needs the matching lateinit field to be set first.
     */
    companion object {
        const val DEFAULT_FLAG: Int = 0

        fun getViewModel(fragment: AppSizeFragment): SelectionViewModel = fragment.viewModel
        fun setSelectedApps(fragment: AppSizeFragment, apps: MutableSet<AppItemInfo>) = fragment.showApps(apps)
        fun filterSelection(fragment: AppSizeFragment, apps: MutableSet<AppItemInfo>, key: String) = fragment.sortByKey(apps, key)
    }

    /**
     * Observers bound to viewLifecycleOwner are removed automatically when the view is destroyed,
     * so nothing more is released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }



}
