/*
 * Click handler that reports an event to EventBroadcaster, then shows BackgroundGalleryFragment
 * for a result through the activity's support fragment manager and subscribes to that result.
 */
package app.background.edit

import android.view.View
import app.changebg.gallery.BackgroundGalleryFragment
import background.edit.BackgroundEditActivity
import io.reactivex.rxjava3.internal.functions.Functions
import app.binding2.EventBroadcaster

class OpenBgPickerAction(private val activity: BackgroundEditActivity) : (View) -> Unit {

    override fun invoke(it: View) : Unit {
        EventBroadcaster.onEvent(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 224))
        BackgroundGalleryFragment.newInstance(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 84))
            .showForResult(activity.supportFragmentManager, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 145))
            .subscribe(NoOpConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }
}
