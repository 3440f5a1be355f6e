/*
 * Shares the single selected media item through a system chooser on click. An item with artwork
 * puts that artwork on the intent as an extra. Any other item is shared as the file at its genre
 * path, through a content URI on API 24 and up. Both branches save the selected index through
 * CacheKeys before sharing.
 */
package app.cleanup.ui2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.base.inject.component.core.holder.AppComponentHolder
import ui.widget.ToastUtils
import app.file.CacheKeys
import app.selection.SelectionStore
import app.core.strings.codec.xor.impl.StringDecoder
import shared.strings.codec.text.StringCipher
import java.io.File

class ShareClickListener(val fragment: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val media = SelectionStore.getInstance().selection

        // With nothing selected, the click does nothing.
        if (media.isEmpty()) {
            return
        }

        // Only one item can be shared at a time, so two or more just show a toast.
        if (media.size > 1) {
            ToastUtils.showOnMainThread(StringCipher.decode(byteArrayOf(), 54))
            return
        }

        val mediaInfo = media[0]

        // The artwork goes on the intent as it is, so this branch does no file lookup.
        if (mediaInfo.artwork != null) {
            val categoryId = DocumentCleanFragment.getViewModel(fragment).selectedIndex
            CacheKeys.saveLabel(categoryId)

            val share = Intent.createChooser(
                Intent().apply {
                    action = StringDecoder.decode(byteArrayOf(), 12)
                    putExtra(StringDecoder.decode(byteArrayOf(), 19), mediaInfo.artwork)
                    type = StringDecoder.decode(byteArrayOf(), 29)
                },
                StringCipher.decode(byteArrayOf(), 143)
            )
            fragment.requireActivity().startActivity(share)

        } else {
            val categoryId = DocumentCleanFragment.getViewModel(fragment).selectedIndex
            CacheKeys.saveLabel(categoryId)
            val context = fragment.requireActivity()

            // The genre field is used as a filesystem path here.
            val file = File(mediaInfo.genre)

            // A missing file ends the click silently, after the label was already saved.
            if (!file.exists()) {
                return
            }

            val intent = Intent(StringCipher.decode(byteArrayOf(), 174))
            // From API 24 on the file is shared through a content URI instead of a file URI
            val uri: Uri = if (Build.VERSION.SDK_INT >= 24) {
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws.
                FileProvider.getUriForFile(
                    AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(), 160),
                    file
                )
            } else {
                Uri.fromFile(file)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 57), uri)
            intent.type = StringCipher.decode(byteArrayOf(), 57)

            val share = Intent.createChooser(
                intent,
                StringDecoder.decode(byteArrayOf(), 133)
            )
            context.startActivity(share)
        }
    }
}
