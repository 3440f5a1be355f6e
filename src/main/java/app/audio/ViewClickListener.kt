/*
 * A click logs an analytics event and sets the fragment's volume fraction to a fixed 1.0, whatever
 * row was chosen before.
 */
package app.audio

import android.view.View
import app.cache.mmkv.AnalyticsReporter
import app.strings.StringDecoder

class ViewClickListener(
    @JvmField val volumeController: AudioFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        AnalyticsReporter.track(StringDecoder.decode(byteArrayOf(), 4))
        volumeController.volumeController().setVolumeFraction(1.0f)
    }
}
