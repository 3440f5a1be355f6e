package app.open.main.databinding

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.gyandroidek.bcctsccl.R
import com.module.open.databinding.ContainerBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpenActivityContainerTitleBindingTest {

    // The title container screen sets its layout through DataBindingUtil: the app's mapper knows the layout by its
    // root tag and the binding holds the layout's own views, the included header's toolbar among them.
    @Test
    fun containerLayoutBindsItsViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<ContainerBinding>(activity, R.layout.open_activity_container_title)
        assertSame(activity.findViewById(R.id.container), binding.container)
        assertSame(activity.findViewById(R.id.app_bar), binding.appBar.root)
        assertSame(activity.findViewById<Toolbar>(R.id.toolbar), binding.appBar.toolbar)
    }
}
