package app.magic.core.camera.util

import app.camera.result.ResultItemFactory
import app.image.model.ImageEntry
import app.image.model2.DecodedImage

/** The result page's items for a picture ([ResultItemFactory] under the name the page calls). */
object ResultItemsBuilder {
    fun build(image: ImageEntry?): List<DecodedImage> = ResultItemFactory.buildResultItems(image)
}
