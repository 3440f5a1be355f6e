package app.ui.web.dialog

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebDialogFragmentTest {

    // The app gets the web dialog by its route with its title (under a hidden key: its placeholder) and shows it:
    // the toolbar shows the title, then the dialog asks for its page by a hidden path, which ARouter refuses.
    @Test
    fun routedDialogShowsItsTitleAndStopsAtItsHiddenPagePath() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/open/dialog/web").with(Bundle().apply { putString("12", "Terms") })
            .navigation() as WebDialogFragment
        assertThrows(HandlerException::class.java) { dialog.showNow(activity.supportFragmentManager, "web") }
        assertEquals("Terms", dialog.requireView().findViewById<Toolbar>(R.id.toolbar)!!.title)
    }
}
