/*
 * Gives the data binding library the scene pages' hand-written bindings from one table. For a
 * layout id, getDataBinder calls that entry's constructor on the root view. For a root tag,
 * getLayoutId searches the same entries for a matching name. A set of several root views gets
 * null, and so does any binding variable id asked for by name.
 */
package app.scenes.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.core.main.databinding.NetworkTestBinding
import app.core.scenes.databinding.SceneTaskBinding
import app.core.scenes.databinding.SecurityCheckBinding
import app.core.tools.binding.SceneTaskItemBinding
import app.module.scenes.databinding.TabStateHolderAlt
import app.scenes.main.databinding.EnvelopeTestBinding
import com.feature.scenes.databinding.ScenesActivityEnvelopeTestBinding
import app.ui.binding.ScenesFragmentNetworkCheckDetailBinding
import app.ui.binding.ScenesFragmentScenesAnimBinding
import app.ui.binding.WifiDeviceBinding
import app.ui.binding.WifiDeviceBinding2
import app.ui.binding.HostDelayBinding
import app.ui.binding.HeaderDefaultBinding
import app.ui.binding.HeaderSpeedBinding
import app.ui.binding.LandingContentBinding
import app.ui.binding.LandingBinding
import app.landing.home.databinding.HeaderReportBinding
import com.gyandroidek.bcctsccl.R

/** The bindings of the scene pages' layouts, each found by its layout or by its root tag "layout/NAME_0". */
class ScenesBinderMapper : DataBinderMapper() {

    /**
     * Each value pairs the layout's name, which getLayoutId compares against tags, with the
     * constructor that builds its binding from the root view; a layout left out of this table gets
     * no binding from this mapper.
     */
    private val layouts = mapOf<Int, Pair<String, (View) -> ViewDataBinding>>(
        R.layout.scenes_fragment_cool_down to ("scenes_fragment_cool_down" to ::TabStateHolderAlt),
        R.layout.scenes_fragment_envelope_test to ("scenes_fragment_envelope_test" to ::EnvelopeTestBinding),
        R.layout.scenes_activity_envelope_test to ("scenes_activity_envelope_test" to ::ScenesActivityEnvelopeTestBinding),
        R.layout.scenes_fragment_security_check to ("scenes_fragment_security_check" to ::SecurityCheckBinding),
        R.layout.scenes_fragment_network_test to ("scenes_fragment_network_test" to ::NetworkTestBinding),
        R.layout.scenes_fragment_task to ("scenes_fragment_task" to ::SceneTaskBinding),
        R.layout.scenes_item_task to ("scenes_item_task" to ::SceneTaskItemBinding),
        R.layout.scenes_fragment_scenes_anim to ("scenes_fragment_scenes_anim" to ::ScenesFragmentScenesAnimBinding),
        R.layout.scenes_fragment_network_check_detail to ("scenes_fragment_network_check_detail" to ::ScenesFragmentNetworkCheckDetailBinding),
        R.layout.scenes_item_wifi_device_detail to ("scenes_item_wifi_device_detail" to ::WifiDeviceBinding),
        R.layout.scenes_item_wifi_device to ("scenes_item_wifi_device" to ::WifiDeviceBinding2),
        R.layout.scenes_item_host_delay to ("scenes_item_host_delay" to ::HostDelayBinding),
        R.layout.scenes_fragment_landing_header_default to ("scenes_fragment_landing_header_default" to ::HeaderDefaultBinding),
        R.layout.scenes_fragment_landing_header_speed to ("scenes_fragment_landing_header_speed" to ::HeaderSpeedBinding),
        R.layout.scenes_fragment_landing_header_report to ("scenes_fragment_landing_header_report" to ::HeaderReportBinding),
        R.layout.scenes_fragment_landing_content_one_key_clean to ("scenes_fragment_landing_content_one_key_clean" to ::LandingContentBinding),
        R.layout.scenes_fragment_landing_news to ("scenes_fragment_landing_news" to ::LandingBinding),
    )

    /**
     * The binding component is not used; an id outside the table gives null, and e.g.
     * R.layout.scenes_item_task gives SceneTaskItemBinding(view).
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        layouts[layoutId]?.second?.invoke(view)

    /**
     * Always null, so no layout is bound from an array of root views here.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Searches the entries in order, building each expected tag; e.g.
     * layout/scenes_item_host_delay_0 gives R.layout.scenes_item_host_delay, while a null or
     * unknown tag gives 0.
     */
    override fun getLayoutId(tag: String?): Int =
        layouts.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

    /**
     * No variable ids have names here: null for every id.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
