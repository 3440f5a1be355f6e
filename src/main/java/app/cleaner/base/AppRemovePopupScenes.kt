package app.cleaner.base

import android.widget.LinearLayout
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.cache.model2.ItemInfo
import app.cleaner.base.menu.CleanupPageBase
import app.model6.ScanTask
import app.ui.mvvm.BaseFragment
import app.ui.mvvm.BaseViewModel
import support.lifecycle.ModelProvider
import androidx.fragment.app.Fragment

/**
 * The cleaner home page: the header page ([createItem]) in the content layout, and below it the menu pages of
 * [getPageMap] (type 10: the top entries in the header layout, 20: the bottom entries in the bottom layout, any
 * other: the extra entries in the extra layout); it follows the header's scan state ([onStatusChanged]) through the
 * header view model it shares with the header page.
 */
abstract class AppRemovePopupScenes<B : ViewDataBinding> : BaseFragment<B, BaseViewModel>() {

    abstract fun getPageMap(): Map<ItemInfo, CleanupPageBase>

    abstract fun onStatusChanged(status: Int)

    abstract fun getHeaderLayout(): LinearLayout

    abstract fun getContentLayoutId(): Int

    abstract fun getContainerView(): ViewGroup

    abstract fun getExtraLayout(): LinearLayout?

    abstract fun getBottomLayout(): LinearLayout

    abstract fun getTopItems(): List<ScanTask>

    abstract fun getExtraItems(): List<ScanTask>?

    abstract fun getBottomItems(): List<ScanTask>

    abstract fun createItem(): Fragment

    override fun createViewModel(): BaseViewModel =
        ModelProvider(requireActivity()).get(CleanupHeaderViewModel::class.java)

    override fun initViews() {
        childFragmentManager.beginTransaction().replace(getContentLayoutId(), createItem()).commitNowAllowingStateLoss()
        for ((info, page) in getPageMap()) {
            val (layout, items) = when (info.type) {
                10 -> getHeaderLayout() to getTopItems()
                20 -> getBottomLayout() to getBottomItems()
                else -> getExtraLayout() to getExtraItems()
            }
            if (layout == null || items == null) continue
            layout.addView(page.view)
            page.setItems(info.name, items)
        }
        (viewModel as CleanupHeaderViewModel).headerState.observe(viewLifecycleOwner) { onStatusChanged(it) }
    }

    override fun initData() {}
}
