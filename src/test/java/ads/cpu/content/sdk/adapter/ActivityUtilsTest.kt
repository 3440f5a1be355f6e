package ads.cpu.content.sdk.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivityUtilsTest {

    // The content SDK is started without plugin parameters; the stand-in start fails each time, and after three
    // failed starts the adapter stops trying.
    @Test
    fun contentSdkStopsAfterThreeFailedStarts() {
        ActivityUtils.initAttempts.set(0)
        val context = RuntimeEnvironment.getApplication()

        repeat(4) { ActivityUtils.initSdk(context, null) }
        ShadowLooper.idleMainLooper()

        assertEquals(3, ActivityUtils.initAttempts.get())
        assertFalse(ActivityUtils.initState.value!!)
    }
}
