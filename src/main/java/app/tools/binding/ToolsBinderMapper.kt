/*
 * Maps layout ids to data bindings through one table that pairs each layout resource with its name
 * and a function that builds the binding from the inflated root view. getDataBinder looks up the
 * id and builds the binding; getLayoutId goes the other way, from a root tag back to the id. Any
 * layout that is not in the table gives null or 0.
 */
package app.tools.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.core.main.databinding.JunkSceneBinding
import app.cleanup.header.ScanStatusBinding
import app.cleanup.viewholder.binding.CleanupMenuHolder
import app.cleanup.viewholder.binding.TencentCleanHolder
import app.cleanup.viewholder.binding.TencentHeaderHolder
import app.cleanup.viewholder.binding.TxJunkContainerHolder
import app.cleanup.viewholder.binding.TxRecommendHolder
import app.ui.binding.GuideItemBinding
import app.core.tools.binding.JunkDetailItemBinding
import app.ui.binding.DustBinding
import app.databinding.MagnifierFragmentBinding
import com.photo.core.ui.databinding.PhotoActivityResultPictureBinding
import app.ui.binding.JunkDetailBinding
import app.ui.binding.JunkDetailBinding2
import app.ui.binding.NotifyBinding
import app.main.core.databinding.NewsAdBinding
import com.gyandroidek.bcctsccl.R

/**
 * The bindings of the junk and tool pages' layouts, each found by its layout or by its root tag "layout/NAME_0".
 * It comes before the first commit's mappers whose hidden tags cannot match the layouts (the messenger clean
 * page's, whose bindings CleanupViewFactory names, and the scan status card's).
 */
class ToolsBinderMapper : DataBinderMapper() {

    /**
     * Each name must equal the layout's file name, because getLayoutId rebuilds the tag from it.
     * For example, a root tagged "layout/dust_fragment_0" resolves to R.layout.dust_fragment. The
     * holder entries are lambdas that pass null as the binding component.
     */
    private val layouts = mapOf<Int, Pair<String, (View) -> ViewDataBinding>>(
        R.layout.dust_fragment to ("dust_fragment" to ::DustBinding),
        R.layout.magnifier_fragment to ("magnifier_fragment" to ::MagnifierFragmentBinding),
        R.layout.photo_activity_result_picture to ("photo_activity_result_picture" to ::PhotoActivityResultPictureBinding),
        R.layout.scenes_fragment_junk to ("scenes_fragment_junk" to ::JunkSceneBinding),
        R.layout.cleanup_fragment_junk_detail to ("cleanup_fragment_junk_detail" to ::JunkDetailBinding),
        R.layout.cleanup_item_junk_detail_parent to ("cleanup_item_junk_detail_parent" to ::JunkDetailBinding2),
        R.layout.cleanup_item_junk_detail_child to ("cleanup_item_junk_detail_child" to ::JunkDetailItemBinding),
        R.layout.vest_clean_header to ("vest_clean_header" to ::ScanStatusBinding),
        R.layout.cleanup_fragment_tencent_clean to ("cleanup_fragment_tencent_clean" to { TencentCleanHolder(null, it) }),
        R.layout.cleanup_tencent_clean_header to ("cleanup_tencent_clean_header" to { TencentHeaderHolder(null, it) }),
        R.layout.cleanup_tx_junk_container to ("cleanup_tx_junk_container" to { TxJunkContainerHolder(null, it) }),
        R.layout.cleanup_tx_reconmend to ("cleanup_tx_reconmend" to { TxRecommendHolder(null, it) }),
        R.layout.scenes_item_landing_guide to ("scenes_item_landing_guide" to ::GuideItemBinding),
        R.layout.cleanup_item_menu to ("cleanup_item_menu" to { CleanupMenuHolder(null, it) }),
        R.layout.notify_fragment_content to ("notify_fragment_content" to { NotifyBinding(null, it) }),
        R.layout.notify_adapter_item_app to ("notify_adapter_item_app" to ::NewsAdBinding),
    )

    /**
     * An id missing from the table yields null. The binding component given here is not passed to
     * any builder.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        layouts[layoutId]?.second?.invoke(view)

    /**
     * Layouts with several root views are not mapped, so this always gives null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * This scans the entries in order and takes the first whose rebuilt tag equals the given one.
     * A null tag, an unknown name or any suffix other than "_0" gives 0.
     */
    override fun getLayoutId(tag: String?): Int =
        layouts.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    /**
     * No variable ids are named here, so this always gives null.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
