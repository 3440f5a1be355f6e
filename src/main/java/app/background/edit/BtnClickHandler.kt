/*
 * Handles a click on the background editing screen: it records a decoded prefix joined to the
 * app's package name in the opened store, then compares the package name with a decoded value to
 * pick a branch.
 */
package app.background.edit

import android.view.View
import app.animation.ToastHelper
import app.camera.imageutil.StoreConfig
import app.changebg.gallery.ShareDialogFragment
import app.protect.text.cipher.impl.core.TextDecoder
import app.sdk.core.event.AppConfig
import app.binding2.EventBroadcaster
import background.edit.BackgroundEditActivity
import guard.strings.codec.impl.StringDecoder

/**
 * Implements Function1<View, Unit>, so an instance can be passed anywhere a (View) -> Unit
 * function is accepted.
 */
class BtnClickHandler(val activity: BackgroundEditActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val store = StoreConfig.openStore()
        store.record(TextDecoder.decode(byteArrayOf(), 140) + AppConfig.getPackageName())
        // A matching package name sends an event and shows the share dialog; any other name only
        // shows a toast.
        if (AppConfig.getPackageName() == TextDecoder.decode(byteArrayOf(), 7)) {
            EventBroadcaster.send(TextDecoder.decode(byteArrayOf(), 88))
            val dialog = ShareDialogFragment()
            // The dialog is attached through the activity's supportFragmentManager under a decoded
            // tag.
            dialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 43))
        } else {
            ToastHelper.show(StringDecoder.decode(byteArrayOf(), 240))
        }
    }
}
