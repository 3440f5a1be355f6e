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

    @Test
    fun playsTheGivenVideoAndATapStopsAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        VideoPlayerFragment(video.path).show(activity.supportFragmentManager, "video")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("video") as VideoPlayerFragment

        assertEquals(video.path, shadowOf(dialog.binding.videoView).videoPath)

        dialog.binding.videoView.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("video"))
    }
}
