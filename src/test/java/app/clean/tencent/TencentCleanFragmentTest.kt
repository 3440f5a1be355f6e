/*
 * Opens the clean page through its route with both int arguments set to 4, then checks both
 * branches of the page. With no package installed under the name from the string helper, it shows
 * the recommendation list and hides the section list. With that package installed, it registers a
 * scan under key 4 in the executor registry, and removing the fragment takes that scan out again.
 * The shared open helper commits the fragment synchronously and drains the main looper, so every
 * check runs after the page's posted start-up work.
 */
package app.clean.tencent

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cleanup.common.databinding.CleanupFragmentTencentCleanBinding
import app.cleanup.junk.executor.registry.ExecutorRegistry
import app.scene.cache.FeatureSwitch
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TencentCleanFragmentTest {

    private fun open(activity: FragmentActivity): TencentCleanFragment {
        // Both extras carry 4, the key the checks below also pass to SizeUnit.forType,
        // FeatureSwitch.scene and the registry's active map; their key strings are used exactly as
        // the helpers return them.
        val fragment = ARouter.getInstance().build("/mc/fragment/TX_CLEAN")
            .withInt(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 129), 4)
            .withInt(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141), 4)
            .navigation() as TencentCleanFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    // Without the messenger app the page hides the junk list and recommends the scene's tools instead.
    @Test
    fun withoutTheAppRecommendsTheScenesTools() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = open(activity)

        val binding = fragment.binding as CleanupFragmentTencentCleanBinding
        assertEquals(View.VISIBLE, binding.recommendContainer.visibility)
        assertEquals(View.GONE, binding.sectionContainer.visibility)
        // The size text must equal the third value of the triple that SizeUnit.forType gives for
        // type 4.
        assertEquals(SizeUnit.forType(4).third, fragment.scanPresenter.binding.sizeText.text.toString())
        val list = binding.recommendContainer.findViewById<androidx.recyclerview.widget.RecyclerView>(
            com.gyandroidek.bcctsccl.R.id.recycler_view)!!
        // An unmeasured RecyclerView has no children, so measuring and laying it out is what
        // creates child 0 for the title check.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val first = list.getChildAt(0).findViewById<android.widget.TextView>(com.gyandroidek.bcctsccl.R.id.title)!!
        assertEquals(FeatureSwitch.instance().scene(4)!!.info().title, first.text.toString())
    }

    // With the app installed the page starts the app's scan and keeps it under its clean type until it closes.
    @Test
    fun withTheAppScansAndKeepsTheScanUntilClosed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = PackageInfo().apply {
            packageName = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 191)
            applicationInfo = ApplicationInfo()
        }
        // Installing a package under the helper's name before open makes the page take its
        // scanning branch.
        shadowOf(activity.packageManager).installPackage(app)
        val fragment = open(activity)

        val scan = ExecutorRegistry.instance().activeMap()[4]
        assertNotNull(scan)
        assertEquals(View.VISIBLE, (fragment.binding as CleanupFragmentTencentCleanBinding).sectionContainer.visibility)

        // commitNow runs the removal at once, so a scan still listed under key 4 afterwards fails
        // the last check.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(null, ExecutorRegistry.instance().activeMap()[4])
    }
}
