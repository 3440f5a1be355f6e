/*
 * When an event carries content, the image entry's path is sent to portrait segmentation, which
 * runs on the IO dispatcher through the shared view model.
 */
package app.background.edit

import androidx.lifecycle.Observer
import app.gallery.viewmodel.segmentPortraitPic
import background.edit.BackgroundEditActivity
import base.coroutine.launchTask
import app.image.model.ImageEntry
import media.event.ContentEvent
import kotlinx.coroutines.Dispatchers

class ImageUrlObserver(private val activity: BackgroundEditActivity) : Observer<ContentEvent?> {

    override fun onChanged(contentEvent: ContentEvent?) : Unit {
        if(contentEvent?.hasContent() == true) {
            val viewModel = activity.sharedViewModel
            // The cast and the !! throw if the content is not an image entry or its path is null.
            val path = (contentEvent.content as ImageEntry?)?.path!!
            viewModel.launchTask(Dispatchers.IO, block = { viewModel.segmentPortraitPic(path) })
        }
    }
}
