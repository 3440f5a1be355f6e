/*
 * Renders parcelable entries from the fragment arguments through a HomeController, which binds
 * AuthPair items with a WifiDeviceBinder. initViews sets the title and a vertical
 * LinearLayoutManager. initData then attaches the adapter if needed and loads the items. The view
 * model comes from the activity scope.
 */
package app.wifi.detail.fragment

import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import lib.text.codec.internal.TextDecoder
import app.core.text.decode.internal.StringDecoder
import app.common.adapter.HomeController
import app.databinding3.Layouts
import app.model6.AuthPair
import app.landing.guide.WifiDeviceBinder
import app.ui.binder.viewmodel.DefaultViewModel
import app.ui.binder.viewmodel.ViewModelFactory
import app.ui.binding.ScenesFragmentNetworkCheckDetailBinding
import androidx.databinding.ViewDataBinding
import app.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel

/**
 * Displays a list of wifi devices provided through navigation arguments.
 */
@Route(path = "/scenes/fragment/wifi_device_detail")
class WifiDeviceDetailFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * The lazy block creates the controller and registers its binder only when adapter is first
     * read.
     */
    val adapterLazy: Lazy<HomeController> = lazy {
        HomeController().apply {
            register(AuthPair::class, WifiDeviceBinder())
        }
    }

    override fun initViews() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 112)
        (binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun getLayoutId(): Int = Layouts.scenes_fragment_network_check_detail

    /**
     * The provider is tied to requireActivity(), so fragments in the same activity share one
     * DefaultViewModel.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory())[DefaultViewModel::class.java]

    override fun initData() {
        val devices = arguments?.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 252))
        // When the argument is absent, no adapter is attached and the list stays empty.
        if (devices != null) {
            // The adapter is attached only once, so repeated initData calls reuse the same
            // controller.
            if ((binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView.adapter == null) {
                (binding as ScenesFragmentNetworkCheckDetailBinding).recyclerView.adapter = adapter
            }
            adapter.setItems(devices)
            // Asks the RecyclerView to rebind every row for the newly set items.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewDestroyed() {
    }

    val adapter: HomeController
        get() = adapterLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 69)
        }
    }

}
