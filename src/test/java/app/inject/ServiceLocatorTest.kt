package app.inject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {

    // The locator is one per process and keeps one app info provider, which answers no ids before it is started.
    @Test
    fun sharedLocatorKeepsOneAppInfoThatAnswersNoIdsBeforeInit() {
        val locator = ServiceLocator.serviceLocatorLazy.value
        assertSame(locator, ServiceLocator.serviceLocatorLazy.value)
        val info = locator.appInfoProviderLazy.value
        assertSame(info, locator.appInfoProviderLazy.value)
        assertEquals("" to "", info.userId to info.deviceId)
    }
}
