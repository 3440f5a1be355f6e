/*
 * Receives ad events for a scene, logs each one with msg through TrafficLogger, and reacts by
 * ordinal: 3 and 4 report start and page view for the scene type, 6 broadcasts a bundle for the
 * scene and then calls callback with true, and 7 calls callback with true directly.
 */
package app.landing.flow

import app.binding2.EventBroadcaster
import app.session.model.AdEvent
import app.callback.ValueCallback2
import app.shell.exec.TrafficLogger
import app.cache.mmkv.AnalyticsReporter

class ClickActionHandler<T>(val viewModel: ScenesViewModel, private val msg: String, val callback: ValueCallback2<Boolean>) : ValueCallback2<AdEvent> {
    override fun accept(t: AdEvent?) {
        val tag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 184)
        // 逐字节异或还原消息前缀
        val bs = byteArrayOf()
        var i1 = 5
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (209 xor bs[0].toInt()).toByte()
        TrafficLogger.logWarning(
            tag,
            String(bs, Charsets.UTF_8) +
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 8) +
                    msg +
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 108) +
                    t
        )
        // A null event is logged but otherwise ignored, and ordinals not listed take no action.
        if (t != null) {
            // 按事件的序号分发
            when (t.ordinal) {
                // Both reports pass the scene type as a string.
                3 -> AnalyticsReporter.trackStart(viewModel.getSceneInfo().type.toString())
                4 -> AnalyticsReporter.trackPageView(viewModel.getSceneInfo().type.toString())
                6 -> {
                    val sceneId = viewModel.getSceneInfo().type.toString()
                    // The bundle is built from sceneId, gets sceneId again under a second key, and
                    // is then passed with EventBroadcaster to oooO0O0.
                    val bundle = oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oo0OO0OO(byteArrayOf(), 15, sceneId)
                    bundle.put(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 189), sceneId)
                    oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.oooO0O0(byteArrayOf(), 7, EventBroadcaster, bundle)
                    callback.accept(true)
                }
                7 -> callback.accept(true)
            }
        }
    }
}
