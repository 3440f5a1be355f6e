/*
 * Checks that PermissionRequester.requestPermissions, given an empty permission array on a resumed
 * FragmentActivity, answers both callbacks synchronously, the result callback first.
 */
package app.route.ext

import androidx.fragment.app.FragmentActivity
import app.route.common.callback.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {

    @Test
    fun noPermissionsAnswersBothCallbacksAtOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        PermissionRequester.requestPermissions(
            activity,
            emptyArray(),
            ResultCallback { answers += "result=$it" },
            ResultCallback { answers += "denied=$it" }
        )
        // The check runs straight after the call with no looper idle, so both answers arrived
        // before it returned: result=false, then denied=true.
        assertEquals(listOf("result=false", "denied=true"), answers)
    }
}
