/*
 * Checks that the animator driver reports its start and end through the state holder it hands out
 * when it is built.
 */
package animation.driver

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ObjectAnimatorDriverTest {

    // The driver hands its state holder to the caller and publishes the animator's start and end there.
    @Test
    fun publishesStartAndEndOfTheAnimation() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var holder: MutableLiveData<AnimationState>? = null
        // The callback captures the holder so the test can read the states the driver publishes to
        // it.
        val driver = ObjectAnimatorDriver(activity) { holder = it }

        driver.start(View(activity), 300L, 1f, 1.1f, 1f)
        assertTrue(holder!!.value is AnimationState.StartedState)

        // Advancing the main looper by 500 ms, past the 300 ms duration, lets the animator run to
        // its end.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(holder!!.value is AnimationState.EndedState)
    }
}
