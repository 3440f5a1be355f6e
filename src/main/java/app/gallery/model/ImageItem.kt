package app.gallery.model

import ads.host.ContainerController
import com.chad.library.adapter.base.entity.MultiItemEntity

// Item type 1 shows a photo, item type 2 a banner
class ImageItem(override val itemType: Int = 1) : MultiItemEntity {
    var imagePath: String = ""
    var request: ContainerController? = null
}
