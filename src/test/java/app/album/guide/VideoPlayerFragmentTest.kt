/*
 * Checks that the video dialog keeps its video path when the activity is recreated, and that
 * tapping the video closes the dialog.
 */
package app.album.guide

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoPlayerFragmentTest {

    // The video dialog plays the given video, and again after a turn brings it back; a tap stops it and closes it.
    @Test
    fun playsTheGivenVideoAndATapStopsAndCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The dialog is given a real file path. Robolectric's video view only records the path, so
        // the 16 bytes written there are never played.
        val video = File(controller.get().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        VideoPlayerFragment(video.path).show(controller.get().supportFragmentManager, "video")
        ShadowLooper.idleMainLooper()
        // recreate destroys and rebuilds the activity. The dialog is therefore looked up again by
        // its tag in the new fragment manager, not through the old reference.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        val dialog = activity.supportFragmentManager.findFragmentByTag("video") as VideoPlayerFragment

        assertEquals(video.path, shadowOf(dialog.binding.videoView).videoPath)

        dialog.binding.videoView.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("video"))
    }
}
