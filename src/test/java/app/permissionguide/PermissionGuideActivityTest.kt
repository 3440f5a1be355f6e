package app.permissionguide

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionGuideActivityTest {

    // The guide screen lays out its overlay; a tap on it closes the screen.
    @Test
    fun tapOnGuideFinishes() {
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)

        activity.guideView.performClick()

        assertTrue(activity.isFinishing)
    }
}
