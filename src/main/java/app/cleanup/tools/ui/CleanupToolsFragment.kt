/*
 * Shows a two-column grid of tool items from the view model and keeps the torch off whenever this
 * screen leaves view. initViews clears the TorchController flag, gives it the system camera
 * manager, styles the toolbar and sets up the grid. observeViewModel replaces the adapter's items
 * on each menuState emission. onStop and onDestroyView switch the torch off and redraw the rows.
 * TorchController's static fields are shared with code outside this fragment.
 */
package app.cleanup.tools.ui

import android.graphics.Color
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.provider.model.CleanupItem
import app.common.log.EventLogger
import app.common.runtime.DynamicCalls
import app.common.stats.PageTracker
import app.common.text.StringCodec
import app.core.util.Lazies
import app.toolbox.menu.adapter.MenuItemAdapter
import app.torch.TorchController
import app.ui.adapter.HomeController
import app.ui.binding.TabHomeBinding
import app.context.AppContext
import app.ui.mvvm.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

/**
 * Registered under this router path so it can be built by path rather than by class.
 */
@Route(path = "/cleanupx/fragment/tools")
class CleanupToolsFragment : BaseFragment<TabHomeBinding, ToolsViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_tools
    }

    override fun initViews() {
        PageTracker.track(oOOOOoOO.oooOOo0o(byteArrayOf(), 241), false)
        EventLogger.logDebug(
            StringCodec.decode(byteArrayOf(), 115),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 155) + this
        )
        // The flag is cleared on both sides of handing over the camera manager, so TorchController
        // reports the torch as off at every view creation.
        TorchController.torchOn = false
        val mCameraManager: CameraManager =
            AppContext.getAppContext().getSystemService(
                oOOOOoOO.oooOOo0o(byteArrayOf(), 62)
            ) as CameraManager
        TorchController.cameraManager = mCameraManager
        TorchController.torchOn = false
        val bind: TabHomeBinding = binding
        bind.toolbarBinding.container.setBackgroundColor(Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 65)))
        val toolBar: Toolbar = bind.toolbarBinding.toolbar
        toolBar.title = StringCodec.decode(byteArrayOf(), 10)
        toolBar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // getActivity() is null once the fragment is detached, so a tap then does nothing.
                getActivity()?.onBackPressed()
            }
        })
        val recycleView: RecyclerView = bind.recyclerView
        // Each item takes one cell by default, so five items fill three rows with the last row
        // half empty.
        recycleView.setLayoutManager(
            GridLayoutManager(
                getContext(),
                DEFAULT_LAYOUT_SPAN
            )
        )
    }

    override fun initData() {
        EventLogger.logDebug(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 176),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 200) + this
        )
    }

    override fun onViewDestroyed() {}

    // The view model in the activity's store, made by the tools factory.
    override fun createViewModel(): ToolsViewModel =
        ViewModelProvider(requireActivity(), WifiDetailViewModelFactory()).get(ToolsViewModel::class.java)

    override fun observeViewModel() {
        super.observeViewModel()
        EventLogger.logDebug(
            StringCodec.decode(byteArrayOf(), 196),
            oOOOOoOO.oooOOo0o(byteArrayOf(), 54) + this
        )
        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed and
        // is added again when the view is recreated.
        viewModel.menuState.observe(
            getViewLifecycleOwner()
        ) { toolsList ->
            if (DynamicCalls.invokeByKey(byteArrayOf(), 212, binding.recyclerView) == null) {
                binding.recyclerView.setAdapter(adapter)
            }
            // A fresh list is built on every emission; null items give an empty list, which clears
            // the grid.
            val itemList: MutableList<CleanupItem> = ArrayList()
            val items = toolsList.items
            if (items != null) {
                itemList.addAll(items)
            }
            adapter.setItems(itemList)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Turning the torch off here and in onStop means leaving the screen always ends with it
        // off.
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    /**
     * Built once per fragment instance on first access, so the same adapter is reused after the
     * view is recreated. CleanupItem rows go to a MenuItemAdapter whose click listener holds this
     * fragment and the outer controller.
     */
    val adapter: HomeController by Lazies.create(
        object : () -> HomeController {
            override fun invoke(): HomeController {
                val hbCommonHomeAdapter = HomeController()
                val menuItemAdapter: MenuItemAdapter = MenuItemAdapter()
                menuItemAdapter.itemClickListener = WifiDeviceClickListener(FragmentRef(this@CleanupToolsFragment), hbCommonHomeAdapter)
                hbCommonHomeAdapter.register(
                    CleanupItem::class.java, menuItemAdapter
                )
                return hbCommonHomeAdapter
            }
        })

    companion object {
        val DEFAULT_LAYOUT_SPAN: Int = 2
        val DEFAULT_POSITION: Int = 0

        init {
            StringCodec.decode(byteArrayOf(), 20)
        }
    }
}
