/*
 * Handles a click by reporting an event and then, only while the fragment is hosted by an
 * activity, opening an H5 draw page through a service looked up by name.
 */
package app.camera.tabs

import android.app.Activity
import android.view.View
import app.binding2.EventBroadcaster
import app.binding3.ServiceLocator
import app.binding3.service.H5Service
import app.decoder.text.TextDecoder

class DrawClickListener(private val fragment: CameraHomeFragment) : View.OnClickListener {
override fun onClick(view: View?) {
    EventBroadcaster.report(TextDecoder.decode(byteArrayOf(), 164))
    // Without a host activity, requireContext below would throw, so the lookup is skipped.
    if (fragment.activity is Activity) {
        val serviceLocator = ServiceLocator
        val serviceName = TextDecoder.decode(byteArrayOf(), 126)
        // A null lookup passes the nullable cast, and the safe call then opens nothing.
        val service = serviceLocator.getService(serviceName) as H5Service?
        service?.openH5Draw(fragment.requireContext())
    }
}
}
