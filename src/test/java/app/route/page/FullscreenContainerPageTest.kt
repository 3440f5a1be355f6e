/*
 * Opens FullscreenContainerPage through its ARouter path and checks that the fragment it places in
 * android.R.id.content is the one its extra names.
 */
package app.route.page

import app.tab.ecommerce.ECommerceTabFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullscreenContainerPageTest {

    @Test
    fun itsRouteOpensItWithThePageItNames() {
        val app = RuntimeEnvironment.getApplication()
        // The extra's key is "42" and its value is the route of the page to show. Here that is the
        // e-commerce tab route, which the assertion below expects to yield ECommerceTabFragment.
        ARouter.getInstance().build("/app/page/fullscreen/container").withString("42", "/open/tab/e_commerce").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FullscreenContainerPage::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(FullscreenContainerPage::class.java, intent).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is ECommerceTabFragment)
    }
}
