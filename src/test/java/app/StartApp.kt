package app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as a launcher would, under Robolectric (its host here), and prints what the screen shows.
 * Run it with the README's start command; it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        println("Launcher intent: $launch")
        var intent: Intent? = launch
        // follow the hand-ons: each screen the app starts is started in turn (at most a few)
        repeat(3) {
            val next = intent ?: return
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            ShadowLooper.idleMainLooper()
            println("Activity: ${type.name} (finishing=${activity.isFinishing})")
            println("View tree:")
            print(activity.window.decorView, 1)
            intent = shadowOf(app).nextStartedActivity
            println("Next activity: ${intent?.component?.className ?: "none"}")
        }
    }

    private fun print(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " text=\"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " id=$it" } ?: "") + text + shown)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
