package app.share.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.callback.ValueCallback2
import app.config.api.InstanceHolder
import app.session.model.AdEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenAdDialogTest {

    // The share page asks for its ad dialog before the SDK has started: the dialog opens with its layout, finds no
    // loaded ad for the unit (not full screen), closes at once and answers OPEN to the caller.
    @Test
    fun dialogWithoutLoadedAdClosesAndAnswersOpen() {
        InstanceHolder.instance.set(null)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<AdEvent>()

        ShareDialogLauncher.showShareDialog("share_ad", activity.supportFragmentManager, false, ValueCallback2 { events += it })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdEvent.OPEN), events)
        assertTrue(activity.supportFragmentManager.fragments.none { it is OpenAdDialog })
    }

    // The ad dialog as the system brings it back after a turn (made without params, no one to answer) closes.
    @Test
    fun aDialogBroughtBackWithoutParamsCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OpenAdDialog().show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is OpenAdDialog })
    }
}
