/*
 * Wraps a player object and a player view so that a URL can be played inside a caller's
 * FrameLayout. The init block binds the view to the player, registers a video listener and a state
 * listener, and passes a block that releases the player to a helper together with the lifecycle.
 * play stores the container, detaches the view from any old parent, builds a media source from the
 * URL, replaces the player's sources with it, applies audio attributes, turns on repeat and
 * prepares. The state listener maps numeric playback states onto stateEvents and adds the view to
 * the stored container on the first state 3, so play must run before that state arrives.
 */
package app.player.listener

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

import oo000o00.oo00O0Oo.oo000o00.oo00O00.O000O000.oOOOO0O0.oo0Oooo
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.O00O00O0
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.OO000O
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.o00OO0oO
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.o0OoOo.O0O00O
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO0oOoo
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO0ooO0.o0oO0oOo_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO0ooO0.oO0ooO0_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOOOo0o.o0OOOO00_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOOoO0o
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOo00o0O
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oo000o0O.ooOOo0Oo
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oo0o0o0o.o0Ooo00o_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oo0o0oo0
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.ooO0OoO
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOO0oo.oOOOO000
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOOo0o
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.o0O0000O_2
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.o0OO0o0O
import oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oooOooO.oO000
import app.camera.imageutil.StoreConfig

class VideoPlayerView(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) {


    /**
     * Public stream of player events shared by the state listener and pause; setValue is used
     * throughout, so every update must happen on the main thread, as LiveData requires.
     */
    val stateEvents = MutableLiveData<PlayerEvent>()
    /**
     * Receives video size callbacks, logs the reported dimensions and the screen's pixel size,
     * then chooses a resize mode for playerView from the width and height.
     */
    private val videoListener = object : oOOOO000 {
        override fun oOOOOoOO(i: Int, i2: Int, i3: Int, pixelWidthHeightRatio: Float) {
            val videoAspectRatio = i / i2
            val sizeTag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 70)
            val sizeBuilder = StringBuilder()
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO000(byteArrayOf(), 219, sizeBuilder, i)
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO000(byteArrayOf(), 52, sizeBuilder, i2)
            Log.i(sizeTag, sizeBuilder.append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 184)).append(videoAspectRatio).toString())
            val screenTag = oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 176)
            val screenBuilder = StringBuilder()
                .append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 58))
                .append(oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0O0O00(byteArrayOf(), 170, context.resources).widthPixels)
                .append(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 239))
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.o0oO0oOo(screenBuilder, context.resources.displayMetrics.heightPixels, screenTag)

            // Only a strictly larger first value picks mode 1: 1920 by 1080 gives 1, while 1080 by
            // 1920 and a square 720 by 720 both give 2.
            if (i > i2) {
                // Video is wider
                playerView.setResizeMode(1)
            } else {
                // Video is taller or square
                playerView.setResizeMode(2)
            }

        }
    }
    /**
     * True once playerView has been added to the current container; it stops a second addView of a
     * view that already has a parent, which Android rejects with an exception.
     */
    private var playerAttached = false
    val playerView = o0OOOO00_2(context)
    /**
     * Turns raw playback states into PlayerEvent values and does the one-time attach of the view.
     */
    private val playerListener = object : oOO0oOoo.oOOOOoOO {
        override fun o0Ooo00o(playbackState: Int) {
            Log.i(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 177),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 81) + playbackState)
            // States 1 to 4 map to IDLE, BUFFERING, READY and ENDED; any other value is ignored
            // and publishes nothing.
            when (playbackState) {
                1 -> {
                    stateEvents.setValue(PlayerEvent(PlayerState.IDLE))
                }
                2 -> {
                    stateEvents.setValue(PlayerEvent(PlayerState.BUFFERING))
                }
                3 -> {
                    // Attaches to the container from the latest play call; if play has never run,
                    // container is uninitialized and reading it throws.
                    if (playerAttached.not()) {
                        StoreConfig.getInstance().log(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 39))
                        container.addView(playerView)
                        playerAttached = true
                    }
                    stateEvents.setValue(PlayerEvent(PlayerState.READY))
                }
                4 -> {
                    stateEvents.setValue(PlayerEvent(PlayerState.ENDED))
                }
            }
        }

        // Only logs the new flag; no event is published for this change.
        override fun ooOOo0Oo(playWhenReady: Boolean, reason: Int) {
            Log.i(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 14),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 95) + playWhenReady)
        }
    }
    /**
     * Set on every play call and read only by the state listener when state 3 arrives.
     */
    private lateinit var container: FrameLayout
    /**
     * The builder's flag must be false and is then set to true before the builder goes to the
     * constructor, marking this builder instance as used.
     */
    val player = ooO0OoO.oo00O00(context).let { builder ->
        // a builder can only be built once
        oo0Oooo.oOOoO0o(!builder.oooooOo)
        builder.oooooOo = true
        ooO0OoO(builder)
    }

    /**
     * Both listeners are registered here, before any play call, so the first state changes of the
     * first playback already reach stateEvents.
     */
    init {

        playerView.useController = false
        playerView.player = player

        player.oO000(videoListener)
        player.o0o0O0oo(playerListener)

        oo0Oooo.oooooOo(lifecycleOwner.lifecycle) {
            player.release()
        }
    }

    /**
     * Can be called repeatedly; each call replaces the player's previous sources rather than
     * adding to them, and the view is moved to the new container only once state 3 arrives.
     */
    fun play(view: FrameLayout, url: String, onEvents: (MutableLiveData<PlayerEvent>) -> Unit) {
        container = view
        StoreConfig.getInstance().log(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 76))
        // Removing the view from its old parent and clearing playerAttached lets the next state 3
        // add it to the new container; if the view is not found among the parent's children, the
        // flag keeps its value.
        if (playerView.parent != null) {
            val container = playerView.parent as ViewGroup
            val index = container.indexOfChild(playerView)
            if (index >= 0) {
                container.removeViewAt(index)
                playerAttached = false
            }
        }
        this.playerView.player = player

        /**
         * ######################################
         * prepare media source for the url
         * ######################################
         */
        val dataSourceFactory = oO0ooO0_2(context)
        val extractorsFactory = O0O00O()
        val loadErrorHandlingPolicy = o0oO0oOo_2()
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val emptyKeys = Collections.emptyList<Nothing>()
        val emptyItems = Collections.emptyList<Nothing>()
        oo0Oooo.oOOoO0o(true)
        val mediaProperties: O00O00O0.O0O00O?
        val uriString: String?
        if (uri != null) {
            mediaProperties = O00O00O0.O0O00O(uri, null, null, null, emptyKeys, null, emptyItems, null, null)
            uriString = uri.toString()
        } else {
            uriString = null
            mediaProperties = null
        }
        // Both checks throw NullPointerException if the URI branch above produced nothing, so no
        // media source is ever built from a null value.
        Objects.requireNonNull(uriString)
        val properties = Objects.requireNonNull<O00O00O0.O0O00O>(mediaProperties)
        val mediaSource = o0O0000O_2(properties.oOOOOoOO, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy,
            null, 1048576, properties.oo000o00_3, null)

        /**
         * ######################################
         * set media source, start playback and observe states and events
         * ######################################
         */
        player.oO000000()
        Objects.requireNonNull(player.oo00O0Oo)
        val playerImpl = player.OooO0o0
        Objects.requireNonNull(playerImpl)
        val sources = Collections.singletonList(mediaSource)
        playerImpl.oO000()
        playerImpl.getCurrentPosition()
        playerImpl.o0O0000O++
        // drop the previous media sources
        if (!playerImpl.oo00o00.isEmpty()) {
            // Removes the whole range from 0 to the current size, leaving the list empty so the
            // new entries start at index 0.
            playerImpl.ooOoo0O0(0, playerImpl.oo00o00.size)
        }
        val holders = ArrayList<oOo00o0O.O000O000>()
        // With the single source from sources, one holder is created and its entry is inserted at
        // index 0.
        for (i in 0 until sources.size) {
            val holder = oOo00o0O.O000O000(sources[i] as oO000, playerImpl.oo00O0Oo)
            holders.add(holder)
            playerImpl.oo00o00.add(i + 0, oo0o0oo0.oOOOOoOO(holder.oo00O00, holder.oOOOOoOO.o0OOOO00))
        }
        // The shuffle order is updated with start 0 and the holder count, which is 1 here, before
        // the timeline is built from the list and that order.
        playerImpl.ooOO0 = playerImpl.ooOO0.oOOoooOo(0, holders.size)
        val shuffleOrder: o0OO0o0O = playerImpl.ooOO0
        val timeline = OO000O(playerImpl.oo00o00, shuffleOrder)
        // Throws oOOoO0o with the timeline when the timeline check fails and -1 is not below
        // timeline.oo00O00o.
        if (!timeline.oooooOo() && -1 >= timeline.oo00O00o) {
            throw oOOoO0o(timeline, -1, -9223372036854775807L)
        }
        val firstIndex = timeline.oOOOOoOO(playerImpl.o0O0OO00)
        val playbackInfo = playerImpl.ooOOo0Oo(playerImpl.oo0OO0OO, timeline,
            playerImpl.o0oooOoO(timeline, firstIndex, -9223372036854775807L))
        var playbackState = playbackInfo.OooO0o0
        // Example: with firstIndex 0, a state other than 1 and oo00O00o equal to 1, the check 0 <
        // 1 gives state 2; a failing check gives 4; firstIndex -1 or state 1 keeps the state
        // unchanged.
        if (firstIndex != -1 && playbackState != 1) {
            if (!timeline.oooooOo() && firstIndex < timeline.oo00O00o) {
                playbackState = 2
            } else {
                playbackState = 4
            }
        }
        val updatedInfo = playbackInfo.O0O00O(playbackState)
        val internalPlayer: o00OO0oO = playerImpl.O0O00O
        val startPosition = oooOOo0o.oOOOOoOO(-9223372036854775807L)
        val currentShuffleOrder = playerImpl.ooOO0
        // Sends message code 17 carrying the holders, the current shuffle order, firstIndex and
        // the start position to the internal player, then applies the updated playback info
        // locally.
        internalPlayer.oooo0O0.O000O000(17,
            o00OO0oO.oOOOOoOO(holders, currentShuffleOrder, firstIndex, startPosition, null)).sendToTarget()
        playerImpl.o0o00oo0(updatedInfo, false, 4, 0, 1, false)

        // apply the audio attributes
        val audioAttributes = oo000o00.oooooOo.oOOOOoOO.oOOOOoOO.oOO00OOO.oooooOo_2.oOOoooOo
        player.oO000000()
        // The whole audio block is skipped when player.ooOoo0O0 is true.
        if (!player.ooOoo0O0) {
            // Runs only when the attributes differ from the stored ones: it stores them, forwards
            // them, records event 1016 with its event time in the analytics collector, sends that
            // event to the collector's listeners and notifies each audio listener.
            if (!ooOOo0Oo.oOOOOoOO(player.oOoo0O, audioAttributes)) {
                player.oOoo0O = audioAttributes
                player.o0o00oo0(1, 3, audioAttributes)
                player.o0OOOO00.O000O000(ooOOo0Oo.o0O0000O(1))
                val analyticsCollector = player.oo00O0Oo
                val eventTime = analyticsCollector.O00000O()
                val audioEvent = o0Ooo00o_2(eventTime, audioAttributes)
                analyticsCollector.oo00O0Oo.put(1016, eventTime)
                val listeners = analyticsCollector.oOOO000o
                listeners.oo00O00(1016, audioEvent)
                listeners.oOOOOoOO()
                for (audioListener in player.O0O00O_3) {
                    audioListener.OooO0o0()
                }
            }
            // Whether or not the attributes changed, they are passed on and the command is
            // recomputed from the current playWhenReady flag and playback state.
            player.oooo0O0.O000O000(audioAttributes)
            val playWhenReady = player.oo00o00()
            val focusCommand = player.oooo0O0.oo00O00o(playWhenReady, player.getPlaybackState())
            player.o0oOoooO(playWhenReady, focusCommand, ooO0OoO.ooOoO0oo(playWhenReady, focusCommand))
        }
        // The same call pause makes with false; here it is made with true before repeat mode and
        // prepare.
        player.o0O0OO00(true)
        // Restart the video after it finishes
        player.oO000000()
        player.OooO0o0.setRepeatMode(1)

        player.prepare()
        // Every call hands over the same stateEvents instance.
        onEvents(stateEvents)

    }

    /** Plays [url] in [view] under the name the wallpaper page calls it by. */
    fun loadVideo(view: FrameLayout, url: String, onEvents: (MutableLiveData<PlayerEvent>) -> Unit) = play(view, url, onEvents)

    /**
     * Does exactly what pause does; the player is released only by the block registered in init.
     */
    fun stop() = pause()

    /**
     * PAUSED is published directly here instead of coming from the state listener, which maps only
     * states 1 to 4.
     */
    fun pause() {
        player.o0O0OO00(false)
        stateEvents.setValue(PlayerEvent(PlayerState.PAUSED))
    }


}
