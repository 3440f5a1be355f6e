/*
 * Registers a Glide-backed loader as the value of the shared ImageLoader instance during
 * initialization.
 */
package app.init4

import app.image.loader.ImageLoader
import app.init5.BaseInitializer
import app.ad.open.glide.GlideImageLoader

class SdkInitializer: BaseInitializer() {
    override fun initialize() {
        ImageLoader.getInstance().value=GlideImageLoader()
    }
}
