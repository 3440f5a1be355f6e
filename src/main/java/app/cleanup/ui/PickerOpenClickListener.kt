/*
 * On click, it reports one decoded event name, broadcasts a second one, and then shows the host's
 * picker dialog under a decoded tag.
 */
package app.cleanup.ui

import android.view.View
import app.binding2.EventBroadcaster
import app.ui.common.EventReporter
import app.strings.decode.core.impl.StringDecoder
import app.ui.text.PreviewAdapter
import support.text.codec.internal.TextDecoder

class PickerOpenClickListener(private val host: PreviewAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val eventName = StringDecoder.decode(byteArrayOf(), 217)
        EventReporter.postEvent(eventName)
        EventBroadcaster.broadcast(StringDecoder.decode(byteArrayOf(), 122))
        // If picker is null, no dialog is shown, but both events have already been sent.
        host.picker?.show(host.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 34))
    }
}
