package app.tools.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.binding.DustBinding
import com.gyandroidek.bcctsccl.R

/** The bindings of the junk and tool pages' layouts, each found by its layout or by its root tag "layout/NAME_0". */
class ToolsBinderMapper : DataBinderMapper() {

    private val layouts = mapOf<Int, Pair<String, (View) -> ViewDataBinding>>(
        R.layout.dust_fragment to ("dust_fragment" to ::DustBinding),
    )

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        layouts[layoutId]?.second?.invoke(view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int =
        layouts.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    override fun convertBrIdToString(localId: Int): String? = null
}
