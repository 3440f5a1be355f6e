package app.ui.web.dialog

import androidx.fragment.app.FragmentActivity
import app.ui.web.databinding.WebDialogBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebDialogFragmentTest {

    // The app gets the web dialog by its route and it binds its layout (toolbar and page container); the page it
    // then hosts is routed by a hidden path, which no route matches here.
    @Test
    fun routeGivesTheDialogWithItsLayout() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/open/dialog/web").navigation()
        assertTrue(dialog is WebDialogFragment)

        val binding = WebDialogBinding.inflate(activity.layoutInflater, null, false)
        assertNotNull(binding.toolbar)
        assertNotNull(binding.webContainer)
    }
}
