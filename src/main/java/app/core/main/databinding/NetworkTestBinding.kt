/*
 * Finds the network test page's views once, when constructed. The toolbar, size and status parts
 * are wrapped in their own binding classes, built over the views found here.
 */
package app.core.main.databinding

import android.view.View
import android.widget.TextView
import app.scenes.databinding.SceneStatusBinding
import app.scenes.databinding.SceneToolbarBinding
import app.scenes.databinding.StaticBinding
import com.airbnb.lottie.LottieAnimationView
import com.gyandroidek.bcctsccl.R

/** Binding of scenes_fragment_network_test. */
class NetworkTestBinding(root: View) : StaticBinding(root) {
    val toolbarHolder = SceneToolbarBinding(find(R.id.toolbar_holder))
    val networkName: TextView = find(R.id.network_name)
    val speedAnimation: LottieAnimationView = find(R.id.speed_animation)
    val downloadText: TextView = find(R.id.download_text)
    val speedUnit: TextView = find(R.id.speed_unit)
    val sizeInfo = SizeInfo(find(R.id.size_info))
    /**
     * statusLayout and toolbarHolder are reusable scene bindings, shared in type with the security
     * check page.
     */
    val statusLayout = SceneStatusBinding(find(R.id.status_layout))
    val taskContainer: View = find(R.id.task_container)

    /**
     * SizeInfo is another StaticBinding, built over the size_info view that the outer find
     * returned.
     */
    class SizeInfo(root: View) : StaticBinding(root) {
        val sizeText: TextView = find(R.id.size_text)
    }
}
