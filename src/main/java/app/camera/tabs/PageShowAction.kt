/*
 * When invoked, reports an event first and then dispatches a decoded value to ImageSource.
 */
package app.camera.tabs

import app.binding2.EventBroadcaster
import app.databinding.ImageSource
import app.decoder.StringDecoder
import app.decoder.text.TextDecoder

class PageShowAction : Function0<Unit> {
override fun invoke() {
    EventBroadcaster.report(TextDecoder.decode(byteArrayOf(), 167))
    ImageSource.dispatch(StringDecoder.decode(byteArrayOf(), 127))
}
}
