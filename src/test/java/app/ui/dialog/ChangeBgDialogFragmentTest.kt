package app.ui.dialog

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.feature.background.change.databinding.ChangeBgDialogTipsBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeBgDialogFragmentTest {

    // The background editor asks before leaving with changes: confirming answers RESULT_OK.
    @Test
    fun confirmAnswersOk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ChangeBgDialogFragment()
        val answers = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "tips").subscribe { answers += it }
        shadowOf(Looper.getMainLooper()).idle()

        DataBindingUtil.getBinding<ChangeBgDialogTipsBinding>(dialog.requireView())!!.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Activity.RESULT_OK), answers)
    }
}
