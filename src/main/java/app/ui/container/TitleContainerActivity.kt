/*
 * Container screen with a toolbar that inflates a data-bound layout, lets the window extend into
 * display cutouts, and reports the layout's container view id as containerId. setupWindow must run
 * before containerId or either setTitle override is used, because they all read the lateinit
 * binding and would throw before it is assigned.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.open.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.guard.reflect.core.ReflectInvoker
import com.module.open.R
import com.module.open.databinding.ContainerBinding

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : ContainerActivity() {

    lateinit var binding: ContainerBinding

    override val containerId: Int
        get() = binding.container.id

    override fun setupWindow(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        val view = ReflectInvoker.invokeForView(byteArrayOf(), 67, window, 0)
        ReflectInvoker.invokeWithInt(byteArrayOf(), 16, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        // The navigation icon routes through onBackPressed, so the toolbar arrow and the system
        // back act the same.
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Calling super first keeps the activity title updated, and the toolbar then shows the
        // same text.
        binding.appBar.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }
}
