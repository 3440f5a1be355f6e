package app.animation

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GoldIconFlyerTest {

    // Each coin is an icon added to the container that flies to the end view and is removed when it lands; the
    // caller's callback hears each landing.
    @Test
    fun iconsFlyAndAreRemovedWhenTheyLand() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val start = View(activity)
        val end = View(activity)
        container.addView(start, FrameLayout.LayoutParams(40, 40))
        container.addView(end, FrameLayout.LayoutParams(40, 40))
        activity.setContentView(container)

        var landed = 0
        val callback = object : ViewAnimator.AnimatorCallback {
            override fun onAnimationStart(animator: Animator) {}
            override fun update(ratio: Float) {}
            override fun onAnimationEnd(animator: Animator) { landed++ }
        }
        GoldIconFlyer.animateIcons(container, start, end, 3, callback)
        assertEquals(5, container.childCount)

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(2, container.childCount)
        assertEquals(3, landed)
    }

    // ViewAnimator flies a copy of the source to the destination: the start is told when it starts, and the copy
    // goes with the end notice; a missing destination view is passed over as a missing source is.
    @Test
    fun viewAnimatorTellsStartThenEndAndRemovesTheCopy() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val start = View(activity)
        val end = View(activity)
        container.addView(start, FrameLayout.LayoutParams(40, 40))
        container.addView(end, FrameLayout.LayoutParams(40, 40))
        activity.setContentView(container)
        val calls = mutableListOf<String>()
        val callback = object : ViewAnimator.AnimatorCallback {
            override fun onAnimationStart(animator: Animator) { calls += "start:${container.childCount}" }
            override fun update(ratio: Float) {}
            override fun onAnimationEnd(animator: Animator) { calls += "end:${container.childCount}" }
        }

        ViewAnimator.animateTransition(container, start, null, 1, callback)
        assertEquals(2, container.childCount)

        ViewAnimator.animateTransition(container, start, end, 1, callback)
        assertEquals(3, container.childCount)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf("start:3", "end:2"), calls)
    }
}
