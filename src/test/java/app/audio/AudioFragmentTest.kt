/*
 * Checks that the volume page, fetched through its router path and added to a bare
 * FragmentActivity, raises the music stream to its maximum when its action button is clicked.
 */
package app.audio

import android.content.Context
import android.media.AudioManager
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    // The volume page opened by its route turns the media volume up to its maximum from its button.
    @Test
    fun itsButtonTurnsTheMediaVolumeUpToTheMaximum() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Starting at volume 1, below the maximum, means reaching the maximum can only come from
        // the click; flag 0 shows no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        val page = ARouter.getInstance().build("/new_tools/audio").navigation() as AudioFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.binding.actionView.performClick()

        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
