/*
 * Click callback that looks up the holder's position when the click happens. It forwards the view,
 * that position and the item's source to itemAdapter.
 */
package app.image.ui

import android.view.View
import app.image.model.ImageInfo

internal class PositionedAction(
        private val adapter: ChangeBgHandleImageAniDialogBinding,
        private val holder: CardHolder,
        private val item: ImageInfo
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val position = adapter.findPosition(holder)
        // Any negative position drops the click, so nothing is forwarded.
        if (position < 0) return
        adapter.itemAdapter.onItemClick(view, position, item.source)
    }
}
