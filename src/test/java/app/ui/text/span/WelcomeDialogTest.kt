package app.ui.text.span

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.stats.sdk.loader.SpanInfoLoader
import app.ui.settings.store.SettingsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeDialogTest {

    // The first-run agreement: declining answers -2; agreeing answers -1, keeps the time of agreement and lets the
    // statistics SDK start. The screen is only created (not started): once started, the dialog fills its permission
    // list from an array of hidden names that is empty here, so the buttons are tried on the binding it makes.
    @Test
    fun declineThenAgree() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        SettingsStore.getInstance().setConfirmTime(0L)
        val answers = mutableListOf<Int>()
        fun show(): WelcomeDialog {
            val dialog = WelcomeDialog()
            dialog.showForResult(activity.supportFragmentManager, "welcome").subscribe { answers += it }
            shadowOf(Looper.getMainLooper()).idle()
            dialog.createBinding(activity.layoutInflater, null)
            return dialog
        }

        show().binding.btnDisagree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, SettingsStore.getInstance().getConfirmTime())

        show().binding.btnAgree.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-2, -1), answers)
        assertTrue(SettingsStore.getInstance().getConfirmTime() > 0L)
        assertTrue(SpanInfoLoader.isPrivacyAgreed())
    }
}
