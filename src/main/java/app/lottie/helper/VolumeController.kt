package app.lottie.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The media volume: reads and sets it, and tells its listener the volume in percent whenever it changes, while the
 * page that observes it is started.
 */
class VolumeController(private val context: Context) : DefaultLifecycleObserver {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    val maxVolume: Int
        get() = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    private var volumeListener: ((Int) -> Unit)? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = notifyVolume()
    }

    fun getCurrentVolume(): Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun setVolumeListener(listener: (Int) -> Unit) {
        volumeListener = listener
    }

    /** Sets the volume to [fraction] (0 to 1) of the maximum. */
    fun setVolumeFraction(fraction: Float) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(fraction * maxVolume), 0)
        notifyVolume()
    }

    private fun notifyVolume() {
        val max = maxVolume
        if (max > 0) volumeListener?.invoke(getCurrentVolume() * 100 / max)
    }

    override fun onStart(owner: LifecycleOwner) {
        context.registerReceiver(receiver, IntentFilter(VOLUME_CHANGED_ACTION))
    }

    override fun onStop(owner: LifecycleOwner) {
        context.unregisterReceiver(receiver)
    }

    companion object {
        const val VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION"
    }
}
