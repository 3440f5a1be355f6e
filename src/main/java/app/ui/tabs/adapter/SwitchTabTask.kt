/*
 * Broadcasts an event, then updates the host fragment's play view and marks the fragment's current
 * page selected.
 */
package app.ui.tabs.adapter

import app.binding2.EventBroadcaster
import app.image.model.ImageInfo
import app.strings.ByteStringDecoder
import common.strings.TextDecoder

internal class SwitchTabTask internal constructor(private val host: DialogResultHandler) : Function0<Unit> {


    override operator fun invoke() {
        EventBroadcaster.sendEvent(ByteStringDecoder.decode(byteArrayOf(), 173))
        host.fragment.getBinding().playView.setPlayText(TextDecoder.decode(byteArrayOf(), 178))
        // The current page must be an ImageInfo; otherwise the cast fails.
        host.fragment.getBinding().playView.setPlayImgVisible(false)
        (host.fragment.pages[host.fragment.pageIndex] as ImageInfo).selected = true
    }
}
