package app.databinding

import android.content.Context
import android.graphics.BitmapFactory
import app.base.core.common.framework.callback.ImageCallback
import app.image.model.ImageEntry
import app.camera.imageutil.StoreConfig
import app.common.util.ext.collection.params.paramsOf
import app.binding2.EventBroadcaster
import androidx.lifecycle.MutableLiveData

object ImageSource {
    @JvmField
    val instance: ImageSource = this

    /** Records a tap of the picture pages, as [log] does. */
    fun record(event: String) = log(event)

    var type = ImageType.NONE
    var lastId = -1
    var lastIndex = 0
    val callbacks = MutableLiveData<ImageCallback<ImageEntry>>()

    /** The largest size a scanned picture is read at; 0 leaves that side as it is. */
    var targetWidth = 0
    var targetHeight = 0

    /**
     * Reads the picture at [path], halved until it fits [width] x [height], and hands it as an entry of the current
     * type to [callbacks] (no image when the file can't be read).
     */
    fun scan(context: Context, path: String, width: Int, height: Int) {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while ((width > 0 && options.outWidth / sample > width) || (height > 0 && options.outHeight / sample > height)) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        val bitmap = BitmapFactory.decodeFile(path, options)
        val entry = bitmap?.let { ImageEntry(java.io.File(path).name, it, path, type) }
        callbacks.postValue(object : ImageCallback<ImageEntry> {
            override val data = entry
        })
    }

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
