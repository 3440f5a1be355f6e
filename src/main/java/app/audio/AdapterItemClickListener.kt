/*
 * Turns a tap on a list row into a volume change: the row's ValueRecord title goes to analytics
 * and its ratio becomes the volume fraction.
 */
package app.audio

import android.view.View
import app.cache.mmkv.AnalyticsReporter
import app.gallery.model2.ValueRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class AdapterItemClickListener(
    @JvmField val volumeController: AudioFragment
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        lender: Int
    ) {
        // Throws if the item at this position is not a ValueRecord.
        val min = adapter.data[lender] as ValueRecord
        AnalyticsReporter.track(min.title)
        volumeController.volumeController().setVolumeFraction(min.ratio)
    }
}
