/*
 * Routes a selected tab index: -2 opens one routed page; any other index is recorded, sets
 * ImageSource's type for 0 to 3, and opens another routed page.
 */
package app.camera.tabs

import app.camera.imageutil.StoreConfig
import app.databinding.ImageSource
import app.databinding.ImageType
import app.decoder.StringDecoder
import app.decoder.text.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

class TabSelectedAction : Function1<Int, Unit> {
override fun invoke(int: Int) {
    when (int) {
        -2 -> {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 82)).navigation()
        }

        else -> {
            // The record key is a decoded prefix with the index appended, so index 2 adds "2" to
            // that prefix.
            StoreConfig.getInstance().record(TextDecoder.decode(byteArrayOf(), 215) + int)
            // Indices -1 and those above 3 leave the image type unchanged, but are still recorded
            // and still navigate.
            when (int) {
                0 -> {
                    ImageSource.setType(ImageType.TYPE_0)
                }

                1 -> {
                    ImageSource.setType(ImageType.TYPE_1)
                }

                2 -> {
                    ImageSource.setType(ImageType.TYPE_2)
                }

                3 -> {
                    ImageSource.setType(ImageType.TYPE_3)
                }

                else -> {}
            }
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 75)).navigation()
        }
    }
}
}
