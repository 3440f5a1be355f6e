package app.cleanup.point.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.model6.TypeLabel
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    // Not made visible: its rows' layout tag is paired with two different hidden strings, so a row can't bind.
    @Test
    fun listsTheCheckPointsAndCountsThem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        val fragment = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()

        val points = fragment.viewModel.items.value!!
        assertEquals(listOf("227", "10", "75", "164", "41"), points.map { it.type })
        assertEquals("5", fragment.binding.countText.text.toString())
        assertEquals(points, (fragment.binding.recyclerView.adapter as app.common.adapter.HomeController).items.map { it as TypeLabel })
    }
}
