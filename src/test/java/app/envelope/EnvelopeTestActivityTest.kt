package app.envelope

import android.content.Intent
import android.os.Looper
import app.model6.TypedItem
import app.redpack.envelope.test.EnvelopeTestFragment
import com.gyandroidek.bcctsccl.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestActivityTest {

    // The screen runs its scene's steps: the red-packet scene (type 19) puts its envelope page into the screen with
    // the step's callback; the page stops at opening (its header colour is a hidden string). Once the page reports
    // done, the ad step follows (the scene has no ad) and the screen finishes.
    @Test
    fun theRedPacketScenePutsItsPageInAndTheScreenFinishesWhenItIsDone() {
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeTestActivity::class.java)
            .putExtra(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203),
                TypedItem(19, null, "envelope", "", null))
        val controller = Robolectric.buildActivity(EnvelopeTestActivity::class.java, intent)
        val error = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue("$error", error is IllegalArgumentException)
        val activity = controller.get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.container) as EnvelopeTestFragment
        assertNotNull(page.resultConsumer)
        assertTrue(!activity.isFinishing)

        page.resultConsumer!!.accept(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
