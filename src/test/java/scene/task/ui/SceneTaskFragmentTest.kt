/*
 * Runs a scene's task while its task page is shown, then checks the page's title and rows once the
 * last step has run. The view model comes from the activity's store and supplies the task. The
 * test waits for the run's last report, then lays out the list to read its rows.
 */
package scene.task.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.crash.report.FragmentSwitcher
import app.core.scenes.databinding.SceneTaskBinding
import app.landing.flow.ScenesViewModel
import app.landing.flow.ViewModelFactory
import app.model6.TypedItem
import com.gyandroidek.bcctsccl.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneTaskFragmentTest {

    // The scene page puts the task list into its container and has the page view model run the scene's steps;
    // the list follows them.
    @Test
    fun showsTheSceneStepsAsTheyRun() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.setSceneInfo(TypedItem(4, null, "", "", null))
        // Set only by the callback, on the last step; while it is null the wait loop goes on.
        var done: Boolean? = null

        val task = viewModel.getRequiredScene().getTask()!!

        FragmentSwitcher.switchFragment(activity.supportFragmentManager, SceneTaskFragment(), container.id, "")
        // The callback gets the step count and the index of the step it reports: with a total of
        // 3, index 2 meets total - 1 and marks the run done.
        viewModel.runTask(task) { total, index, _ -> if (index >= total - 1) done = true }
        // the steps may run on other threads: wait for the last one with a deadline
        val deadline = System.currentTimeMillis() + 20_000
        while (done == null && System.currentTimeMillis() < deadline) {
            // Each pass runs a second of main-looper work, then sleeps 20 ms so other threads can
            // go on; if 20 s pass, done stays null and the first assertion fails.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }

        val binding = (activity.supportFragmentManager.fragments.single() as SceneTaskFragment).binding as SceneTaskBinding
        assertEquals(true, done)
        assertEquals(task.title, binding.title.text.toString())
        assertEquals(View.GONE, binding.description.visibility)
        val list = binding.recyclerView
        list.measure(0, 0)
        // Measuring and laying out the list at 1000 pixels makes it bind rows, but only rows that
        // fit become children, so the key comparison needs every row to fit.
        list.layout(0, 0, 1000, 1000)
        assertEquals(task.actions!!.map { it.key }, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        assertEquals(listOf(3, 3, 3), task.actions!!.map { it.state })
    }
}
