/*
 * On click it records two events and then shows the share dialog. The dialog gets a callback made
 * of OnLoadCompleteConsumer wrapping SaveBgAction, and SaveBgAction receives this action as its
 * argument.
 */
package app.background.edit

import android.view.View
import com.guard.strings.codec.runtime.StringDecoder
import app.binding2.EventBroadcaster
import app.share.ui.ShareDialogLauncher
import app.callback.ValueCallback2
import app.session.model.AdEvent
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import background.edit.BackgroundEditActivity

class ShowBgPickerAction(val owner: BackgroundEditActivity): (View) -> Unit {
    override fun invoke(view: View) {
        EventBroadcaster.track(StringDecoder.decode(byteArrayOf(), 0xba))
        EventBroadcaster.track(
            oOOOOoOO.oooOOo0o(byteArrayOf(), 0xb3))

        // the boolean flag is left at its default value
        ShareDialogLauncher.showShareDialog(
            StringDecoder.decode(byteArrayOf(), 0xd),
            owner.supportFragmentManager,
            callback = OnLoadCompleteConsumer(SaveBgAction(this)) as ValueCallback2<AdEvent>
        )
    }
}
