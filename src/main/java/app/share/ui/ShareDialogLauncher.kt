/*
 * Shows the ad dialog for an ad unit unless SdkBootstrap is already ready, in which case the
 * callback gets READY at once and no dialog is created.
 */
package app.share.ui

import androidx.fragment.app.FragmentManager
import app.session.model.AdEvent
import app.callback.ValueCallback2
import app.binding2.SdkBootstrap
import app.util.codec.text.impl.StringDecoder

object ShareDialogLauncher {

    fun showShareDialog(
        adUnit: String,
        manager: FragmentManager,
        extended: Boolean = true,
        callback: ValueCallback2<AdEvent>
    ) {
        if (SdkBootstrap.isReady()) {
            callback.accept(AdEvent.READY)
            return
        }

        // extended fills both the second and fourth Params slots.
        val params = OpenAdDialog.Params(adUnit, extended, false, extended)
        val resultListener = OpenAdDialog.ResultConsumer(callback)

        val dialog = OpenAdDialog.newInstance(params, resultListener)

        dialog.show(manager, StringDecoder.decode(byteArrayOf(), 89) + params.url)
    }
}
