package app.marquee.animation

import android.widget.TextView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarqueeStartTaskTest {

    // Run as the marquee's page posts it, the task shows the first message and flips through them: each ended
    // animation shows the next message, after the last the first again.
    @Test
    fun theMarqueeShowsItsMessagesInTurn() {
        val marquee = MarqueeView(RuntimeEnvironment.getApplication())
        marquee.setMessages(listOf("first", "second"))
        MarqueeStartTask(marquee, android.R.anim.fade_in, android.R.anim.fade_out).run()
        assertEquals("first", (marquee.getChildAt(0) as TextView).text.toString())
        assertTrue(marquee.isFlipping)

        val listener = MarqueeAnimationListener(marquee)
        listener.onAnimationEnd(marquee.inAnimation)
        assertEquals("second", (marquee.getChildAt(marquee.childCount - 1) as TextView).text.toString())
        listener.onAnimationEnd(marquee.inAnimation)
        assertEquals(0, marquee.position)
        assertEquals("first", (marquee.getChildAt(marquee.childCount - 1) as TextView).text.toString())
    }
}
