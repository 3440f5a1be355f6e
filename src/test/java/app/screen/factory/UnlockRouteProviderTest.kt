package app.screen.factory

import adconfig.PathSegments
import app.binding2.EventBroadcaster
import app.binding3.RouteListener
import app.screen.config.Config
import app.settings.ConfigBuilder
import app.tracking.model.RuleSet
import app.tracking.predicate.RoutePredicate
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnlockRouteProviderTest {

    // The route-factory host asks the provider how its page is shown, then for the page: the provider reports the
    // slot's path twice and asks the router for the page, whose route is a hidden string (no path: ARouter refuses).
    @Test
    fun showsItsPageFirstAndReportsTheSlotPathBeforeTheHiddenRoute() {
        val segments = PathSegments("unlock", "screen", listOf("slot"), "page ")
        val provider = UnlockRouteProvider(Config(segments, Config.Source(true)))
        val shown = ConfigBuilder()
        provider.configure(shown)
        assertEquals(17, shown.priority)
        assertTrue(shown.active)
        assertEquals(listOf(0, 0, 0, 0), shown.bounds.map { it.px })

        val reported = mutableListOf<Map<String, String>>()
        val listener = object : RouteListener {
            override fun onEvent(action: String, params: Map<String, String>) {
                reported += params
            }

            override fun onError(code: String) {}
        }
        EventBroadcaster.listeners.add(listener)
        try {
            assertThrows(HandlerException::class.java) {
                provider.createFragment(RuleSet.ConfigRule(), object : RoutePredicate {})
            }
        } finally {
            EventBroadcaster.listeners.remove(listener)
        }
        assertEquals(2, reported.size)
        assertTrue(reported.all { it.values.single() == segments.joinedPath })
        assertTrue(segments.joinedPath.endsWith("page/slot"))
    }
}
