/*
 * Checks that ActionReceiver logs the data URI of a package intent. The global Logger sink is
 * swapped for one that collects messages, and onReceive is called directly. The test then expects
 * some message to end with that URI.
 */
package app.receiver4

import android.content.Intent
import android.net.Uri
import app.log.core.LogSink
import app.log.core.Logger
import core.runtime.strings.codec.impl.StringDecoder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionReceiverTest {

    @Test
    fun registeredReceiverLogsThePackageOfItsAction() {
        val lines = mutableListOf<String>()
        // The sink keeps only the message and drops the priority, tag and throwable.
        Logger.instance.value = object : LogSink {
            override fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
                lines += message
            }
        }
        val context = RuntimeEnvironment.getApplication()
        // the app-manager pages register it at run time for the package actions (hidden strings)
        val action = StringDecoder.decode(byteArrayOf(), 81)
        // Calling onReceive directly avoids registering the receiver or sending a broadcast.
        ActionReceiver().onReceive(context, Intent(action, Uri.parse("package:com.example.removed")))

        assertTrue(lines.toString(), lines.any { it.endsWith("package:com.example.removed") })
        // Clearing the shared sink stops later tests from writing into this list.
        Logger.instance.value = null
    }
}
