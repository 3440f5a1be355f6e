package app.mine.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.client.module.mine.databinding.MineFragmentMineBinding
import com.app.module.mine.databinding.MenuDetailBinding
import com.app.modules.mine.databinding.MineFragmentMineDetailBinding
import com.gyandroidek.bcctsccl.R

/**
 * The bindings of the mine pages' layouts, each found by its layout or by its root tag "layout/NAME_0"
 * (the module's own MineDataBinderMapper extends a renamed binding runtime and stays out of the build).
 */
class MineBindingMapper : DataBinderMapper() {

    private val layouts = mapOf<Int, Pair<String, (View) -> ViewDataBinding>>(
        R.layout.mine_fragment_mine to ("mine_fragment_mine" to ::MineFragmentMineBinding),
        R.layout.mine_item_menu to ("mine_item_menu" to ::MineMenuBinding),
        R.layout.mine_item_menu_apk to ("mine_item_menu_apk" to ::MineApkMenuBinding),
        R.layout.mine_item_menu_detail to ("mine_item_menu_detail" to ::MenuDetailBinding),
        R.layout.mine_fragment_mine_detail to ("mine_fragment_mine_detail" to ::MineFragmentMineDetailBinding),
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        layouts[layoutId]?.second?.invoke(view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int =
        layouts.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    override fun convertBrIdToString(localId: Int): String? = null
}
