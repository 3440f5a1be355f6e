/*
 * Inflates the settings page, then on each new view reloads the app rows while the cleaner is on,
 * binds the shared row list to the adapter, and hands row and switch clicks to listeners that hold
 * this fragment. The adapter is a field of the fragment, so it outlasts a recreated view, and an
 * observer on enabledState keeps the switch and the rows in step with the stored setting.
 */
package app.notify.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.ui.page.home.feature.tools.adapter.AppAdapter
import com.gyandroidek.bcctsccl.R

/**
 * The notification cleaner's settings page: its switch turns the cleaner on and off ([NotifyToggleListener]); while
 * on, it lists the installed apps, each with a switch saying whether the cleaner takes its notifications ([ItemClickListener]).
 */
class NotifySettingFragment : Fragment() {

    /**
     * Created on first use and scoped to this fragment, so requireViewModel and the listeners see
     * the same instance.
     */
    val viewModel: NotifySettingViewModel by lazy { ViewModelProvider(this).get(NotifySettingViewModel::class.java) }

    private val adapter = AppAdapter()

    fun recycler(): AppAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.notify_fragment_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toggle = view.findViewById<CompoundButton>(R.id.notify_setting_switch)!!
        val list = view.findViewById<RecyclerView>(R.id.notify_setting_list)!!
        // When the cleaner is off, the rows are not rebuilt, and the list shows whatever the
        // shared store already holds.
        if (viewModel.enabled) viewModel.onInitData()
        adapter.setNewInstance(viewModel.notificationsLazy.notifications)
        adapter.setOnItemChildClickListener(ItemClickListener(this))
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        toggle.setOnClickListener(NotifyToggleListener(this))
        viewModel.enabledState.observe(viewLifecycleOwner, Observer { on ->
            toggle.isChecked = on
            adapter.notifyDataSetChanged()
        })
    }

    companion object {
        fun requireViewModel(host: NotifySettingFragment): NotifySettingViewModel = host.viewModel
    }
}
