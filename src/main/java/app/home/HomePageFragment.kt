/*
 * Builds the home page on the app-removal popup base. It gives the base its layout, the views that
 * hold the header, content, container and bottom sections, and two menu pages keyed by ItemInfo.
 * The top and bottom task lists are built through the header view model each time the base asks
 * for them, and createItem supplies the home header fragment. A status of 40 hides the title and
 * the bottom section. The route annotation registers the fragment under a path so ARouter can look
 * it up.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.cleaner.base.AppRemovePopupScenes
import app.cleaner.base.CleanupHeaderViewModel
import app.cleanup.menu.CleanupMenuPage
import app.cleaner.base.item.MenuItemStyle
import app.cleaner.base.menu.CleanupPageBase
import app.cache.model2.ItemInfo
import app.cleaner.home.databinding.HomePageBinding
import app.ui.style.TextStyle
import app.model6.ScanTask
import app.common.lib.core.base.decoration.SpaceDecoration
import app.common.lib.core.base.holder.AppComponentHolder
import app.util.res.access.ResourceReader
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment

@Route(path = "/v_cl/fragment/home")
class HomePageFragment : AppRemovePopupScenes<HomePageBinding>() {

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home_vest

    /**
     * Each call builds a new map holding two menu pages. One is created with 2 and a text style,
     * the other with 3 and the menu style, and each spacing decoration gets the same number as its
     * page. Because this is a HashMap, the two entries keep no order.
     */
    override fun getPageMap(): Map<ItemInfo, CleanupPageBase> {
        return hashMapOf(
            ItemInfo(10, "") to CleanupMenuPage(requireActivity(), 2).apply {
                setItemStyle(TextStyle())
                // 9dp converted to pixels
                val resources = AppComponentHolder.baseAppComponent.appContext().resources
                // Adding 0.5 before toInt rounds to the nearest pixel instead of truncating: at
                // density 1.5, 9 × 1.5 = 13.5, plus 0.5 gives 14.
                val spaceHeight =
                    (ResourceReader.read(byteArrayOf(), 132, resources).density * 9f + 0.5f).toInt()
                addDecoration(SpaceDecoration(spaceHeight, 2))
            },
            ItemInfo(20, "") to CleanupMenuPage(
                requireActivity(),
                3
            ).apply {
                setItemStyle(MenuItemStyle())
                // 24dp converted to pixels
                val resources = AppComponentHolder.baseAppComponent.appContext().resources
                // The same rounding applies here: at density 2.75, 24 × 2.75 = 66, plus 0.5 gives
                // 66.5, which is stored as 66.
                val spaceHeight =
                    (ResourceReader.read(byteArrayOf(), 132, resources).density * 24f + 0.5f).toInt()
                addDecoration(SpaceDecoration(spaceHeight, 3))
            },
        )
    }

    override fun onStatusChanged(status: Int) {
        // Only status 40 changes anything here, and this method never makes the title or the
        // bottom section visible again.
        if (status == 40) {
            binding.titleView.visibility = View.GONE
            binding.bottomLayout.visibility = View.GONE
        }
    }

    override fun initViews() {
        super.initViews()
    }

    override fun getHeaderLayout(): LinearLayout = binding.headerLayout

    override fun getContentLayoutId(): Int {
        return R.id.content_layout
    }

    override fun getContainerView(): ViewGroup = binding.containerView

    override fun getExtraLayout(): LinearLayout? = null
    override fun getBottomLayout(): LinearLayout = binding.bottomLayout


    /**
     * Each call builds a new list of four home tasks in this order. viewModel must be a
     * CleanupHeaderViewModel, or the cast throws ClassCastException.
     */
    override fun getTopItems(): List<ScanTask> = arrayListOf(
       (viewModel as CleanupHeaderViewModel).createHomeTask(18),
       (viewModel as CleanupHeaderViewModel).createHomeTask(17),
       (viewModel as CleanupHeaderViewModel).createHomeTask(21),
       (viewModel as CleanupHeaderViewModel).createHomeTask(12),
    )

    override fun getExtraItems(): List<ScanTask>? = null
    /**
     * Thirteen bottom tasks are built the same way, in this fixed order, each time this is called.
     */
    override fun getBottomItems(): List<ScanTask> = arrayListOf(
        (viewModel as CleanupHeaderViewModel).createBottomTask(26),
        (viewModel as CleanupHeaderViewModel).createBottomTask(4),
        (viewModel as CleanupHeaderViewModel).createBottomTask(23),
        (viewModel as CleanupHeaderViewModel).createBottomTask(8),
        (viewModel as CleanupHeaderViewModel).createBottomTask(6),
        (viewModel as CleanupHeaderViewModel).createBottomTask(16),
        (viewModel as CleanupHeaderViewModel).createBottomTask(22),
        (viewModel as CleanupHeaderViewModel).createBottomTask(19),
        (viewModel as CleanupHeaderViewModel).createBottomTask(25),
        (viewModel as CleanupHeaderViewModel).createBottomTask(1),
        (viewModel as CleanupHeaderViewModel).createBottomTask(24),
        (viewModel as CleanupHeaderViewModel).createBottomTask(20),
        (viewModel as CleanupHeaderViewModel).createBottomTask(2)
    )
    /**
     * Each call returns a new header fragment instance.
     */
    override fun createItem(): Fragment = HomeTopFragment()
}
