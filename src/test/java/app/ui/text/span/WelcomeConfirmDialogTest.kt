package app.ui.text.span

import android.content.DialogInterface
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ui.settings.store.SettingsStore
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeConfirmDialogTest {

    // The second agreement dialog: declining answers BUTTON_NEGATIVE and keeps no agreement time; agreeing keeps the
    // time of agreement and answers BUTTON_POSITIVE, then tells the SDK plugin, which the service locator looks up by
    // a hidden route path: no such path can be built here, so the click ends there and the dialog stays.
    @Test
    fun declineThenAgree() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val store = SettingsStore.getInstance()
        store.setConfirmTime(0L)
        val answers = mutableListOf<Int>()

        val first = WelcomeConfirmDialog()
        first.showForResult(activity.supportFragmentManager, "confirm").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        first.binding.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, store.getConfirmTime())

        val second = WelcomeConfirmDialog()
        second.showForResult(activity.supportFragmentManager, "confirm").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertThrows(HandlerException::class.java) { second.binding.positiveButton.performClick() }
        assertTrue(store.getConfirmTime() > 0L)

        second.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), answers)
    }
}
