/*
 * Drives the VideoPlayerView's player from lifecycle events of the owning screen. On destroy it
 * tears the player down in place: it frees audio resources, locks and focus, then asks the
 * playback thread to release and waits up to a timeout. After that it resets playback info, posts
 * a released analytics event, drops the surface and emits a RELEASE handle. On resume it resumes
 * the view, sets play-when-ready and emits RESUME. On pause it pauses the view and hands off to
 * the holder's pause, and it ignores all other events.
 */
package app.player.listener

import android.util.Log

import java.util.Collections
import java.util.HashSet

import app.lifecycle.observer.StateChangeObserver
import app.media.player.core.LibraryInfo
import app.media.player.core.ReleaseTimeoutEvent
import app.media.player.core.analytics.PlayerReleasedEvent
import app.media.player.core.util.LogUtil
import app.media.player.core.util.Util
import app.media.player.core.video.surface.InitParams
import app.support.text.builder.SpanHelper
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.HeaderStyleResourceIds
import lib.text.codec.decode.TextDecoder

class PlayerStateListener(
    val holder: VideoPlayerView
) : StateChangeObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: HeaderStyleResourceIds.Event
    ) {

        when (event) {

            // 页面退出
            HeaderStyleResourceIds.Event.ON_DESTROY -> {
                // The overlay may be null, in which case this is skipped; otherwise its child
                // views are dropped before the player is released.
                holder.playerView.overlayFrameLayout?.removeAllViews()

                // release the player and everything it holds
                val player = holder.player
                player.verifyThread()
                // Below SDK 21 the session keeps its own AudioTrack; it is released and the field
                // cleared so a second release finds null and skips it.
                if (Util.sdkInt < 21) {
                    val audioTrack = player.sessionAudioTrack
                    if (audioTrack != null) {
                        audioTrack.release()
                        player.sessionAudioTrack = null
                    }
                }
                player.noisyManager.setEnabled(false)
                val streamVolume = player.streamVolume
                val receiver = streamVolume.receiver
                if (receiver != null) {
                    // A failing unregister is only logged, not rethrown, and the receiver field is
                    // nulled either way so teardown continues.
                    try {
                        streamVolume.context.unregisterReceiver(receiver)
                    } catch (e: RuntimeException) {
                        LogUtil.error("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                    }
                    streamVolume.receiver = null
                }
                val wakeLock = player.wakeLock
                // Each lock gets its flag changed first and update called after, so the lock acts
                // on the new stayAwake value; the same pair is repeated for the wifi lock.
                wakeLock.stayAwake = false
                wakeLock.update()
                val wifiLock = player.wifiLock
                wifiLock.stayAwake = false
                wifiLock.update()
                val audioFocus = player.audioFocus
                audioFocus.listener = null
                audioFocus.abandonFocus()

                val impl = player.impl
                // Identity hash in hex, e.g. 305441741 becomes "1234abcd", tags this player
                // instance in the release log line.
                val hash = Integer.toHexString(System.identityHashCode(impl))
                val deviceInfo = Util.deviceInfo
                val modules: HashSet<String> = LibraryInfo.modules
                // modulesText is read under the LibraryInfo class lock, the same monitor other
                // code can hold while changing it.
                val modulesText = synchronized(LibraryInfo::class.java) {
                    LibraryInfo.modulesText
                }
                // Builds the line "Release <hash> [ExoPlayerLib/2.13.2] [<device>] [<modules>]",
                // with capacity sized from the three variable parts plus 36, and logs it under the
                // ExoPlayerImpl tag.
                val builder = SpanHelper.newBuilder(
                    SpanHelper.addLength(modulesText, SpanHelper.addLength(deviceInfo, SpanHelper.addLength(hash, 36))),
                    "Release ", hash, " [", "ExoPlayerLib/2.13.2"
                )
                SpanHelper.appendAll(builder, "] [", deviceInfo, "] [", modulesText)
                SpanHelper.appendAndLog(builder, "]", "ExoPlayerImpl")

                // ask the playback thread to stop and wait for it until the timeout runs out
                val internalPlayer = impl.internalPlayer
                // Yields true at once if the internal player is already released or its thread is
                // dead; otherwise message 7 is sent and the result is the released flag as it
                // stands after the wait.
                val released = synchronized(internalPlayer) {
                    if (!internalPlayer.released && internalPlayer.playbackThread.isAlive) {
                        internalPlayer.handler.sendEmptyMessage(7)
                        var remainingMs = internalPlayer.releaseTimeoutMs
                        synchronized(internalPlayer) {
                            // The deadline is fixed once and remainingMs is recomputed after every
                            // wake-up, so spurious wake-ups or notifies do not extend the total
                            // wait. Example: with a 500 ms timeout and a wake-up at 200 ms, it
                            // waits another 300 ms.
                            val deadline = internalPlayer.clock.elapsedRealtime() + remainingMs
                            var interrupted = false
                            while (!internalPlayer.released && remainingMs > 0L) {
                                try {
                                    (internalPlayer as java.lang.Object).wait(remainingMs)
                                } catch (e: InterruptedException) {
                                    interrupted = true
                                }
                                remainingMs = deadline - internalPlayer.clock.elapsedRealtime()
                            }
                            // An interrupt does not end the wait early; it is remembered and
                            // re-raised on the thread after the loop so the caller still sees it.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                        internalPlayer.released
                    } else {
                        true
                    }
                }
                // On timeout, event 11 is queued and flushed now, because the listener set is
                // released on the next step and could not deliver it afterwards.
                if (!released) {
                    val listeners = impl.listeners
                    listeners.queueEvent(11, ReleaseTimeoutEvent.INSTANCE)
                    listeners.flushEvents()
                }
                impl.listeners.release()
                impl.updateHandler.handler.removeCallbacksAndMessages(null)
                val implCollector = impl.collector
                if (implCollector != null) {
                    impl.bandwidthMeter.removeEventListener(implCollector)
                }
                // The state is set to 1 and the loading period is pointed at the current period.
                // Buffered position is then set equal to position and total buffered duration to
                // 0, so nothing counts as buffered after release.
                val stateInfo = impl.playbackInfo.withState(1)
                impl.playbackInfo = stateInfo
                val loadingInfo = stateInfo.withLoadingPeriod(stateInfo.periodId)
                impl.playbackInfo = loadingInfo
                loadingInfo.bufferedPositionUs = loadingInfo.positionUs
                impl.playbackInfo.totalBufferedDurationUs = 0L

                val playerCollector = player.collector
                // The event time is stored under key 1036, and the PlayerReleasedEvent is posted
                // as message what=1, arg1=1036 to the collector's handler, so it is delivered
                // asynchronously, not here.
                val eventTime = playerCollector.currentEventTime()
                playerCollector.eventTimes.put(1036, eventTime)
                val collectorListeners = playerCollector.listeners
                val releasedEvent = PlayerReleasedEvent(eventTime)
                collectorListeners.handler.handler.obtainMessage(1, 1036, 0, releasedEvent).sendToTarget()

                player.detachSurfaceCallbacks()
                val surface = player.surface
                // The surface is released only when the player owns it, but the reference is
                // cleared in both cases.
                if (surface != null) {
                    if (player.ownsSurface) {
                        surface.release()
                    }
                    player.surface = null
                }
                // no priority task manager is ever set, so it cannot be unregistered
                if (player.priorityTaskRegistered) {
                    throw NullPointerException()
                }
                // Cues are emptied and released is set only after every resource above is freed;
                // the RELEASE event follows last.
                player.cues = Collections.emptyList()
                player.released = true

                holder.stateEvents.emit(PlayerHandle(PlayerSession.RELEASE))
            }


            // 页面可见
            HeaderStyleResourceIds.Event.ON_RESUME -> {
                val playerView = holder.playerView.view
                // Only views that are InitParams get the resume callback; other views are left
                // alone.
                if (playerView is InitParams) {
                    playerView.onResume()
                }
                Log.i(TextDecoder.decode(byteArrayOf(), 200), TextDecoder.decode(byteArrayOf(), 197))


                // Playback resumes on every ON_RESUME, whatever the play-when-ready state was
                // before the pause.
                holder.player.setPlayWhenReady(true)
                holder.stateEvents.emit(PlayerHandle(PlayerSession.RESUME))
            }

            // 页面不可见
            HeaderStyleResourceIds.Event.ON_PAUSE -> {

                val playerView = holder.playerView.view
                if (playerView is InitParams) {
                    playerView.onPause()
                }
                // Unlike resume, no PlayerHandle is emitted here; any pause notification depends
                // on the holder's pause.
                holder.pause()
            }

            else -> {}
        }
    }
}
