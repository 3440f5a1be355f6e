package app.databinding

import app.base.core.common.framework.callback.ImageCallback
import app.image.model.ImageEntry
import app.camera.imageutil.StoreConfig
import app.common.util.ext.collection.params.paramsOf
import app.binding2.EventBroadcaster
import oOOO000o.o0O0000O.o0o00oo0

object ImageSource {
    var type = ImageType.NONE
    var lastId = -1
    var lastIndex = 0
    val callbacks = o0o00oo0<ImageCallback<ImageEntry>>()

    /** Reports a tap or page event of the picture pages. */
    fun log(event: String) = EventBroadcaster.report(event)

    /** Reports that the photo page [page] is shown, as [dispatch] does for the current type. */
    fun reportPage(page: String) = dispatch(page)

    fun dispatch(key: String) {
        val store = StoreConfig.getInstance()
        store.record(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 140) + type.label)
        when (type) {
            ImageType.CAMERA -> {
                EventBroadcaster.broadcastAll(
                    key, paramsOf(
                        Pair(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 244),
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 7)
                        )
                    )
                )
            }
            ImageType.PICTURE -> {
                EventBroadcaster.broadcastAll(
                    key, paramsOf(
                        Pair(
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 162),
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 50)
                        )
                    )
                )
            }
            ImageType.SELECT_IMAGE -> {
                EventBroadcaster.broadcastAll(
                    key, paramsOf(
                        Pair(
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 82),
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 140)
                        )
                    )
                )
            }
            ImageType.SELECT_AUDIO -> {
                EventBroadcaster.broadcastAll(
                    key, paramsOf(
                        Pair(
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 71),
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 62)
                        )
                    )
                )
            }
            else -> {}
        }
    }
}
