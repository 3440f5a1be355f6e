/*
 * Reacts to a choice in a radio group by emptying the owner's view-model checked-state map,
 * marking one numeric option id as checked and dismissing the owner's popup. The id comes from the
 * pair of button and actionKey. Each action key in a button's branch records its own impression
 * event before the id is set.
 */
package app.appmanager.installtime

import android.widget.RadioGroup
import app.analytics2.EventTracker
import app.cleanup.appmanager.core.R
import app.common.strings.codec.impl.StringDecoder
import app.manager.AppManagerActivity
import support.util.text.codec.TextDecoder

class OptionCheckListener(
    val owner: AppManagerActivity,
    val actionKey: String,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Empties the map held by the live state before an id is marked, so stale choices from
        // earlier clicks are dropped.
        owner.appViewModel.checkedStatesLive.value?.clear()
        when {
            // The first button maps the three keys to ids 3, 5 and 1. A key that matches none of
            // them still clears the map and closes the popup.
            checkedId == R.id.btnOne -> {

                when (actionKey) {
                    // Branches compare actionKey by string equality, and the first equal one wins.
                    StringDecoder.decode(byteArrayOf(), 34) -> {
                        EventTracker.trackImpression(
                            TextDecoder.decode(byteArrayOf(), 197),
                        )
                        owner.appViewModel.updateChecked(3, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 233) -> {
                        EventTracker.trackImpression(
                            StringDecoder.decode(byteArrayOf(), 197),
                        )
                        owner.appViewModel.updateChecked(5, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 221) -> {
                        EventTracker.trackImpression(
                            TextDecoder.decode(byteArrayOf(), 129),
                        )
                        owner.appViewModel.updateChecked(1, true)
                    }
                }
                // Safe call, so a null popupWindow skips the dismiss.
                owner.popupWindow?.dismiss()
            }
            // The second button maps its keys to ids 4, 2 and 6. An id that matches neither button
            // leaves the popup open after the clear.
            checkedId == R.id.btnTwo -> {

                when (actionKey) {
                    StringDecoder.decode(byteArrayOf(), 175) -> {
                        EventTracker.trackImpression(
                            StringDecoder.decode(byteArrayOf(), 215),
                        )
                        owner.appViewModel.updateChecked(4, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 240) -> {
                        EventTracker.trackImpression(
                            StringDecoder.decode(byteArrayOf(), 176),
                        )
                        owner.appViewModel.updateChecked(2, true)
                    }
                    TextDecoder.decode(byteArrayOf(), 14) -> {
                        EventTracker.trackImpression(
                            TextDecoder.decode(byteArrayOf(), 237),
                        )
                        owner.appViewModel.updateChecked(6, true)
                    }
                }
                owner.popupWindow?.dismiss()
            }
        }
    }
}
