package scene.task.ui

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.callback.ValueCallback2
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

    // A scene without a page of its own shows the task list; the page view model runs the steps and the list follows.
    @Test
    fun showsTheSceneStepsAsTheyRun() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(ScenesViewModel::class.java)
        viewModel.setSceneInfo(TypedItem(4, null, "", "", null))
        var done: Boolean? = null

        viewModel.getRequiredScene().showFragment(activity, container, ValueCallback2 { done = it })
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)

        val task = viewModel.getRequiredScene().getTask()!!
        val binding = (activity.supportFragmentManager.fragments.single() as SceneTaskFragment).binding as SceneTaskBinding
        assertEquals(true, done)
        assertEquals(task.title, binding.title.text.toString())
        assertEquals(View.GONE, binding.description.visibility)
        val list = binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(task.actions!!.map { it.key }, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() })
        assertEquals(listOf(3, 3, 3), task.actions!!.map { it.state })
    }
}
