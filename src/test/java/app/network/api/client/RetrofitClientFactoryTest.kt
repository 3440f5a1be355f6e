package app.network.api.client

import android.content.pm.ApplicationInfo
import app.network.http.client.factory.HttpClientFactory
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetrofitClientFactoryTest {

    // A build that is not debuggable writes no request or answer to the log: the API clients' log stays off.
    @Test
    fun aReleaseBuildLogsNoRequest() {
        val info = RuntimeEnvironment.getApplication().applicationInfo
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()

        val log = RetrofitClientFactory.createClient(null).interceptors.filterIsInstance<HttpLoggingInterceptor>().single()
        assertEquals(HttpLoggingInterceptor.Level.NONE, log.level)
        assertTrue(HttpClientFactory.create(true, false).interceptors.none { it is HttpLoggingInterceptor })
    }
}
