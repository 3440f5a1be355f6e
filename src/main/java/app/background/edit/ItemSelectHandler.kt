/*
 * Reacts to a thumbnail click and always logs the clicked position. The rest runs only when that
 * position differs from owner.lastPosition: it records events, moves the adapter's selection and
 * publishes the chosen item's type and url through the shared view model, so tapping the selected
 * item again changes nothing.
 */
package app.background.edit

import android.view.View
import app.camera.imageutil.StoreConfig
import app.folder.adapter.ThumbnailAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.guard.strings.codec.runtime.StringDecoder
import com.toolkit.base.lang.collection.maps.pairToMap
import app.binding2.EventBroadcaster
import background.edit.BackgroundEditActivity

class ItemSelectHandler(val owner: BackgroundEditActivity) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        StoreConfig.getInstance().track(StringDecoder.decode(byteArrayOf(), 0x88) + position)
        // Comparing against lastPosition makes repeat taps harmless. lastPosition and the
        // adapter's selectedPosition are set together so the two stay in step.
        if (owner.lastPosition != position) {
            EventBroadcaster.track(
                StringDecoder.decode(byteArrayOf(), 0xcf)
            )
            EventBroadcaster.broadcastAll(
                StringDecoder.decode(byteArrayOf(), 0xe4),
                pairToMap(
                    StringDecoder.decode(byteArrayOf(), 0x5e) to (owner.backgroundItems[position].url.orEmpty()
                )
                ))
            (adapter as ThumbnailAdapter).selectedPosition = position
            owner.lastPosition = position
            // The full refresh redraws every row, so both the old and the new selected thumbnail
            // update their look.
            adapter.notifyDataSetChanged()
            owner.sharedViewModel.categoryLive.postValue(
                owner.backgroundItems[position]
                    .type
            )
            // A null url is posted as an empty string rather than null, matching the value
            // broadcast above.
            owner.sharedViewModel.idLive.postValue(
                owner.backgroundItems[position].url.orEmpty()
            )
        }
    }
}
