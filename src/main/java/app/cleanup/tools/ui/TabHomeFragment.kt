/*
 * Shows a two-column grid of cleanup menu items and keeps the torch helper in a known state.
 * initViews resets the torch flag, sets its camera manager, styles the toolbar and sets the grid
 * layout. observeViewModel fills the lazily built adapter each time the activity-scoped view model
 * publishes a list. onStop and onDestroyView switch the torch off and rebind all rows.
 */
package app.cleanup.tools.ui

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.cleanup.provider.model.CleanupItem
import app.cleanup.provider.model.CleanupItemList
import app.toolbox.menu.adapter.MenuItemAdapter
import app.context.AppContext
import app.databinding3.Layouts
import app.cache.core.logging.EventLogger
import app.list.adapter.HomeController
import app.torch.TorchController
import app.ui.binding.TabHomeBinding
import app.ui.mvvm.BaseFragment
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.GridLayoutManager
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import app.runtime.reflect.MethodInvoker
import app.runtime.strings.ByteStringDecoder

@Route(path = "/cleanupx/fragment/tab_home")
class TabHomeFragment : BaseFragment<TabHomeBinding, ToolsViewModel>() {

    /**
     * Built on first access, from the observer or from onStop. Its click listener gets a
     * FragmentRef to this fragment and the controller itself, and CleanupItem rows are bound by
     * MenuItemAdapter.
     */
    val adapter: HomeController by lazy {
        val controller = HomeController()
        val binder = MenuItemAdapter()
        binder.itemClickListener = WifiDeviceItemListener(FragmentRef(this), controller)
        controller.register(CleanupItem::class.java, binder)
        controller
    }

    override fun getLayoutId(): Int {
        return Layouts.cleanupx_fragment_tools
    }


    companion object {
        const val DEFAULT_INDEX = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 223)
        }
    }

    override fun initData() {
        EventLogger.logDebug(ByteStringDecoder.decode(byteArrayOf(), 142), ByteStringDecoder.decode(byteArrayOf(), 198) + this)
    }

    override fun initViews() {
        EventLogger.logDebug(ByteStringDecoder.decode(byteArrayOf(), 230), ByteStringDecoder.decode(byteArrayOf(), 252) + this)
        // 重置闪关灯状态
        TorchController.torchOn = false
        // The manager comes from the application context and is replaced each time views are
        // created; torchOn is cleared both before and after this assignment.
        TorchController.cameraManager =
            AppContext.getApplication().getSystemService(oOOOOoOO.oooOOo0o(byteArrayOf(), 62)) as CameraManager
        TorchController.torchOn = false

        binding.toolbarBinding.container.setBackgroundColor(Color.parseColor(oOOOOoOO.oooOOo0o(byteArrayOf(), 154)))

        //设置toolbar
        val toolbar = binding.toolbarBinding.toolbar

        toolbar.setTitle(oOOOOoOO.oooOOo0o(byteArrayOf(), 125))
        //添加返回按钮点击事件
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // The icon is cleared, so the back listener above has no visible button to receive clicks.
        toolbar.setNavigationIcon(null)

        // 初始化RecyclerView
        val recyclerView = binding.recyclerView
        // A span count of 2 puts two items per row; no adapter is attached here, only once data
        // arrives.
        val layoutManager =
            GridLayoutManager(context, 2)
        recyclerView.setLayoutManager(layoutManager)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        EventLogger.logDebug(ByteStringDecoder.decode(byteArrayOf(), 70), ByteStringDecoder.decode(byteArrayOf(), 223) + this)
        viewModel.menuState.observe(viewLifecycleOwner, Observer {
            // Any other emitted type throws ClassCastException; null items give an empty list,
            // which clears the grid.
            val data = it as CleanupItemList
            val list = ArrayList<CleanupItem>()
            data.items?.let { items ->
                list.addAll(items)
            }
            val recyclerView = binding.recyclerView
            // The adapter is attached only when this call returns null, so later emissions reuse
            // the same adapter.
            if (MethodInvoker.call(byteArrayOf(), 87, recyclerView) == null) {
                recyclerView.adapter = adapter
            }
            adapter.setItems(list)
            // Every row is redrawn, since no diff is computed.
            adapter.notifyDataSetChanged()
        })
    }

    override fun onViewDestroyed() {
    }

    override fun createViewModel(): ToolsViewModel {
        // Scoping to the activity shares one ToolsViewModel with other fragments of that activity
        // and keeps it across fragment recreation.
        val viewModelProvider = ViewModelProvider(
            requireActivity(),
            WifiDetailViewModelFactory()
        )
        return viewModelProvider.get(ToolsViewModel::class.java)
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The torch is turned off whenever the fragment stops, then every row is rebound.
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.disableTorch()
        adapter.notifyDataSetChanged()
    }
}
