package app.utils

import android.content.Context
import app.data.network.security.NetworkDataImpl
import app.support.strings.codec.impl.StringDecoder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WifiProviderTest {

    // The wifi list of the network check asks WifiProvider for the wifi service, which it names by a hidden string:
    // no service answers to that name, so the lookup fails and the list is null although the wifi service is there.
    @Test
    fun wifiListStopsAtTheHiddenServiceName() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        assertNotNull(context.getSystemService(Context.WIFI_SERVICE))
        assertNull(context.getSystemService(StringDecoder.decode(byteArrayOf(), 232)))
        assertNull(NetworkDataImpl().getCheckList())
    }
}
