// Stand-in for the obfuscated video player library (an ExoPlayer 2 build under renamed names, which no registry
// serves): it plays nothing; it keeps the media list it is given and reports the player states its callers need
// (buffering, then ready when it holds a media item, ended when it holds none).
package oo000o00.oooooOo.oOOOOoOO.oOOOOoOO

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.SparseArray
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO00OOO.oooooOo_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOO0oo.oOOOO000
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.o0OO0o0O
import java.util.concurrent.CopyOnWriteArraySet

/** The player: keeps its media list, play-when-ready and audio settings, and tells its listeners its state. */
class ooO0OoO(val builder: oo00O00) : oOO0oOoo {
    /** Makes one player; [oooooOo] says it was built. */
    class oo00O00(val context: Context) {
        @JvmField var oooooOo = false
    }

    private val listeners = CopyOnWriteArraySet<oOO0oOoo.oOOOOoOO>()
    private val videoListeners = CopyOnWriteArraySet<oOOOO000>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var playWhenReady = false

    @JvmField val oo00O0Oo = Analytics()
    @JvmField val OooO0o0 = Impl()
    @JvmField var ooOoo0O0 = false
    @JvmField var oOoo0O: oooooOo_2? = null
    @JvmField val o0OOOO00 = StreamVolume(builder.context)
    @JvmField val O0O00O_3 = CopyOnWriteArraySet<AudioListener>()
    @JvmField val oooo0O0 = AudioFocus()

    // The same player under the plain names its lifecycle listener uses (app.player.listener.PlayerStateListener).
    val impl: Impl get() = OooO0o0
    val collector: Analytics get() = oo00O0Oo
    val streamVolume: StreamVolume get() = o0OOOO00
    val audioFocus: AudioFocus get() = oooo0O0
    var sessionAudioTrack: android.media.AudioTrack? = null
    val noisyManager = NoisyAudio()
    val wakeLock = StayAwakeLock()
    val wifiLock = StayAwakeLock()
    var surface: android.view.Surface? = null
    val ownsSurface = false
    val priorityTaskRegistered = false
    var cues: List<Any> = emptyList()
    var released: Boolean
        get() = ooOoo0O0
        set(value) { ooOoo0O0 = value }

    fun verifyThread() = oO000000()

    /** Stops following a surface holder's callbacks: it follows none, as it draws nothing. */
    fun detachSurfaceCallbacks() {}

    fun setPlayWhenReady(playWhenReady: Boolean) = o0O0OO00(playWhenReady)

    fun oO000(listener: oOOOO000) {
        videoListeners.add(listener)
    }

    fun o0o0O0oo(listener: oOO0oOoo.oOOOOoOO) {
        listeners.add(listener)
    }

    /** Checks that the player is used from the thread it was made on. */
    fun oO000000() = check(Looper.myLooper() == Looper.getMainLooper()) { "Player is accessed on the wrong thread" }

    /** Hands a renderer message on; nothing renders, so it is dropped. */
    fun o0o00oo0(trackType: Int, messageType: Int, payload: Any?) {}

    fun oo00o00(): Boolean = playWhenReady

    fun getPlaybackState(): Int = OooO0o0.oo0OO0OO.OooO0o0

    fun o0O0OO00(playWhenReady: Boolean) {
        val command = oooo0O0.oo00O00o(playWhenReady, getPlaybackState())
        o0oOoooO(playWhenReady, command, ooOoO0oo(playWhenReady, command))
    }

    fun o0oOoooO(playWhenReady: Boolean, command: Int, reason: Int) {
        val play = playWhenReady && command != -1
        if (play == this.playWhenReady) return
        this.playWhenReady = play
        for (listener in listeners) listener.ooOOo0Oo(play, reason)
    }

    /** Buffers, then is ready when it holds a media item, or has ended when it holds none. */
    fun prepare() {
        if (ooOoo0O0 || getPlaybackState() != 1) return
        setState(2)
        mainHandler.post {
            if (!ooOoo0O0 && getPlaybackState() == 2) setState(if (OooO0o0.oo00o00.isEmpty()) 4 else 3)
        }
    }

    fun release() {
        ooOoo0O0 = true
        mainHandler.removeCallbacksAndMessages(null)
        OooO0o0.oo0OO0OO = OooO0o0.oo0OO0OO.O0O00O(1)
        listeners.clear()
        videoListeners.clear()
    }

    private fun setState(state: Int) {
        OooO0o0.oo0OO0OO = OooO0o0.oo0OO0OO.O0O00O(state)
        for (listener in listeners) listener.o0Ooo00o(state)
    }

    companion object {
        /** Why play-when-ready changed: asked by the user (1), or held back by audio focus (2). */
        fun ooOoO0oo(playWhenReady: Boolean, command: Int): Int = if (playWhenReady && command != 1) 2 else 1
    }

    /** The player's state: [OooO0o0] is 1 idle, 2 buffering, 3 ready or 4 ended. */
    class PlaybackInfo(@JvmField val OooO0o0: Int, val timeline: OO000O?, val loadingPeriodId: Any? = null) {
        fun O0O00O(state: Int): PlaybackInfo = PlaybackInfo(state, timeline, loadingPeriodId)

        fun withState(state: Int): PlaybackInfo = O0O00O(state)

        fun withLoadingPeriod(periodId: Any?): PlaybackInfo = PlaybackInfo(OooO0o0, timeline, periodId)

        /** The playing period: none, as nothing plays; positions stay at the start. */
        val periodId: Any? = null
        val positionUs = 0L
        var bufferedPositionUs = 0L
        var totalBufferedDurationUs = 0L
    }

    /** The player's inner side: its media list, shuffle order, repeat mode and state. */
    class Impl {
        @JvmField var o0O0000O = 0
        @JvmField val oo00o00 = ArrayList<oo0o0oo0>()
        @JvmField val oo00O0Oo = true
        @JvmField var ooOO0 = o0OO0o0O(0)
        @JvmField val o0O0OO00 = false
        @JvmField var oo0OO0OO = PlaybackInfo(1, null)
        @JvmField val O0O00O = o00OO0oO()
        var repeatMode = 0
            private set

        // under the plain names the lifecycle listener uses
        val internalPlayer: o00OO0oO get() = O0O00O
        val listeners = EventQueue()
        val updateHandler = HandlerHolder()
        /** The analytics collector on the bandwidth meter: none is attached. */
        val collector: Any? = null
        val bandwidthMeter = BandwidthMeter()
        var playbackInfo: PlaybackInfo
            get() = oo0OO0OO
            set(value) { oo0OO0OO = value }

        fun oO000() = check(Looper.myLooper() == Looper.getMainLooper()) { "Player is accessed on the wrong thread" }

        fun getCurrentPosition(): Long = 0L

        fun ooOoo0O0(fromIndex: Int, toIndex: Int) {
            oo00o00.subList(fromIndex, toIndex).clear()
            ooOO0 = o0OO0o0O(ooOO0.length - (toIndex - fromIndex))
        }

        fun ooOOo0Oo(info: PlaybackInfo, timeline: OO000O, periodPosition: Any?): PlaybackInfo =
            PlaybackInfo(info.OooO0o0, timeline)

        /** The window and start position in [timeline], or null when it has no such window. */
        fun o0oooOoO(timeline: OO000O, windowIndex: Int, positionMs: Long): Pair<Int, Long>? =
            if (windowIndex < 0 || windowIndex >= timeline.oo00O00o) null else Pair(windowIndex, positionMs)

        fun o0o00oo0(info: PlaybackInfo, positionDiscontinuity: Boolean, discontinuityReason: Int,
                     timelineChangeReason: Int, mediaItemTransitionReason: Int, seekProcessed: Boolean) {
            oo0OO0OO = info
        }

        fun setRepeatMode(mode: Int) {
            repeatMode = mode
        }
    }

    /** The analytics side: the time of each event and the events kept until they are handed on. */
    class Analytics {
        @JvmField val oo00O0Oo = SparseArray<Any>()
        @JvmField val oOOO000o = EventQueue()
        val eventTimes: SparseArray<Any> get() = oo00O0Oo
        val listeners: EventQueue get() = oOOO000o

        fun currentEventTime(): Any = O00000O()

        fun O00000O(): Any = SystemClock.elapsedRealtime()
    }

    /** Events queued ([oo00O00]) until they are flushed ([oOOOOoOO]); no analytics listener is registered. */
    class EventQueue {
        private val queued = ArrayList<Pair<Int, Any>>()
        val handler = HandlerHolder()
        private var released = false

        fun queueEvent(eventFlag: Int, event: Any) = oo00O00(eventFlag, event)

        fun flushEvents() = oOOOOoOO()

        fun release() {
            released = true
            queued.clear()
        }

        fun oo00O00(eventFlag: Int, event: Any) {
            if (!released) queued.add(Pair(eventFlag, event))
        }

        fun oOOOOoOO() {
            queued.clear()
        }
    }

    /** The stream whose volume the player follows, and the receiver of volume changes (none is registered). */
    class StreamVolume(val context: Context) {
        var receiver: android.content.BroadcastReceiver? = null
        var streamType = android.media.AudioManager.STREAM_MUSIC
            private set

        fun O000O000(streamType: Int) {
            this.streamType = streamType
        }
    }

    class HandlerHolder {
        val handler = Handler(Looper.getMainLooper())
    }

    /** Measures the bandwidth and tells its listeners (none is added). */
    class BandwidthMeter {
        private val listeners = CopyOnWriteArraySet<Any>()

        fun removeEventListener(listener: Any) {
            listeners.remove(listener)
        }
    }

    interface AudioListener {
        fun OooO0o0()
    }

    /** Whether the player pauses when the audio becomes noisy (headphones unplugged). */
    class NoisyAudio {
        var isEnabled = false
            private set

        fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
    }

    /** A wake or Wi-Fi lock the player would hold while it plays; [update] holds it while [stayAwake] is set. */
    class StayAwakeLock {
        var stayAwake = false
        var held = false
            private set

        fun update() {
            held = stayAwake
        }
    }

    /** Audio focus: always granted, so it lets the player play when asked (1); it is never asked of the system. */
    class AudioFocus {
        var listener: Any? = null

        /** Gives up the focus: none was asked for, so only the listener is let go. */
        fun abandonFocus() {
            listener = null
        }

        var attributes: oooooOo_2? = null
            private set

        fun O000O000(attributes: oooooOo_2?) {
            this.attributes = attributes
        }

        fun oo00O00o(playWhenReady: Boolean, playbackState: Int): Int = 1
    }
}
