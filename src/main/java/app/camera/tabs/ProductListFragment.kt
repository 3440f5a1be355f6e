/*
 * Shows one category of image items in a two-column staggered grid and opens a detail route when
 * an item is tapped. The category name and id come from the fragment arguments. Items flow from
 * the fragment-scoped ChangeBgItemGrouper's itemsLiveData through ListObserver into the shared
 * ItemAdapter, while ChangeBgMainViewModel is scoped to the activity, so its selectedItems are
 * shared with that activity. A tap checks the network, records the tapped image, then passes the
 * category id, the image id and the whole loaded list to the next screen.
 */
package app.camera.tabs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.binding2.EventBroadcaster
import com.core.lib.base.common.adapter.ItemAdapter
import com.core.lib.base.common.di.AppComponentHolder
import app.util.NetworkUtils
import com.guard.text.codec.core.StringDecoder
import app.base.mvvm.BaseBindingFragment
import com.studio.app.camera.databinding.ProductListBinding
import app.image.store.ImageCacheHelper
import app.ui.guide.ItemSpacingDecoration
import app.image.ui.ImageDelegate
import app.image.model.ImageItem
import app.camera.imageutil.StoreConfig
import app.camera.result.swapgender.ChangeBgItemGrouper
import app.camera.result.swapgender.ChangeBgMainViewModel
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class ProductListFragment : BaseBindingFragment<ProductListBinding>() {

    /**
     * Only ImageItem is registered with this adapter, in setupList, so other item types are not
     * bound by it.
     */
    val adapter = ItemAdapter()

    /**
     * Created on first access; NewInstanceFactory needs a no-argument constructor, and the
     * fragment as owner keeps one instance per fragment.
     */
    private val viewModelLazy: Lazy<ChangeBgItemGrouper> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgItemGrouper::class.java)
    }
    /**
     * requireActivity throws if this is first read while the fragment is not attached.
     */
    private val activityViewModelLazy: Lazy<ChangeBgMainViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    companion object {
        init {
            // The decoded values are not kept
            oOOOOoOO.oooOOo0o(byteArrayOf(), 218)
            StringDecoder.decode(byteArrayOf(), 49)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?) =
        ProductListBinding.inflate(inflater, container, false)

    /**
     * getViewModel, viewModel2 and getViewModel2 all return the same lazily created instance.
     */
    override fun getViewModel() = getViewModel2()
    override fun onDataLoaded() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setupList() {
        val categoryName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 91))
        val categoryId = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 238))
        // Fails with NullPointerException when the arguments or the name entry are missing, so
        // nothing below runs without a category name.
        categoryName!!

        StoreConfig.openStore().storeName( oOOOOoOO.oooOOo0o(byteArrayOf(), 175) + categoryName)

        activityViewModelLazy.value.selectedItems.observe(this, ResultObserver(this, categoryName))
        getViewModel2().itemsLiveData.observe(this, ListObserver(this))

        adapter.register(ImageItem::class, ImageDelegate(object : ImageDelegate.ImageClickListener {
            override fun onItemClick(view: View, imgResId: Int, imgUrl: String?) {
                StoreConfig.openStore().storeName( oOOOOoOO.oooOOo0o(byteArrayOf(), 153) + imgResId)
                StoreConfig.openStore().storeName( oOOOOoOO.oooOOo0o(byteArrayOf(), 131) + imgUrl)

                // requireContext below throws when the fragment is detached, so a late click is
                // dropped here.
                if (!isAdded) return
                if (isAdded && !NetworkUtils.isNetworkAvailable(requireContext())) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.getAppContext(),
                        StringDecoder.decode(byteArrayOf(), 188), Toast.LENGTH_SHORT).show()
                    return
                }

                ImageCacheHelper.runQuaternary()
                EventBroadcaster.onEvent(StringDecoder.decode(byteArrayOf(), 48),
                    mapOf(oOOOOoOO.oooOOo0o(byteArrayOf(), 240) to if (imgUrl.isNullOrEmpty()) "" else imgUrl))
                val postcard = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 29))
                        .withInt(StringDecoder.decode(byteArrayOf(), 84), categoryId!!)
                        .withInt(oOOOOoOO.oooOOo0o(byteArrayOf(), 182), imgResId)
                        .withParcelableArrayList(oOOOOoOO.oooOOo0o(byteArrayOf(), 78), (getViewModel2().itemsLiveData.value ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 245))) as ArrayList<Parcelable>)

                postcard.navigation()
            }

        }))

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Two columns, scrolling vertically.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerView.itemAnimator = null

        // Skipped when a decoration is already attached, so running setupList again on the same
        // RecyclerView does not double the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ItemSpacingDecoration(10))
        }

    }

    /**
     * Renames the property getter on the JVM so it does not clash with getViewModel2().
     */
    @get:JvmName("viewModel2")
    val viewModel2 get() = getViewModel2()

    fun getViewModel2(): ChangeBgItemGrouper {
        return viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
