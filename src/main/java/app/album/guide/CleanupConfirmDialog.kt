/*
 * Shows a confirmation dialog before recycled items are deleted. Callers hand over the items and a
 * filter through submit and set listener before the view is built, because createBinding reads
 * them only once. createBinding inflates the layout and shows one of two type layouts depending on
 * the filter. It then wires the three buttons to the listener and builds the title and notice
 * texts from the item count and the first item's name. Last, it requests an ad into the ad
 * container.
 */
package app.album.guide

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.ui.widget.dialog.BaseDialogFragment
import app.base.ui.widget.drawable.shape.round.DialogBackgroundDrawable
import app.cleanup.ads.feed.core.AdContainerHost
import app.ads.loader.AdManager
import app.cleanup.recycle.R
import app.cleanup.recycle.databinding.CleanupConfirmBinding
import app.page.model.RecycledItem
import app.video.util.SpanFormatter
import app.support.strings.codec.StringDecoder
import app.support.ui.span.SpanStyler
import common.text.codec.table.TextDecoder
import androidx.databinding.ViewDataBinding

class CleanupConfirmDialog : BaseDialogFragment() {

    /**
     * delete runs on the delete button and onCancel on the cancel button; the close button
     * dismisses without calling either.
     */
    interface Listener {
        fun delete()
        fun onCancel()
    }

    /**
     * Filled only by submit; its size supplies the count shown in the texts and its first element
     * decides the type wording.
     */
    val items = mutableListOf<RecycledItem>()

    private var filter: String = ""
    lateinit var binding: CleanupConfirmBinding
    lateinit var listener: Listener

    /**
     * Replaces any earlier contents instead of appending, so calling it twice keeps only the last
     * list.
     */
    fun submit(items: List<RecycledItem>, filter: String) {
        this.filter = filter
        this.items.clear()
        this.items.addAll(items)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_recycled_confirm, container, false, null)

        // Only the two matched filters change the layouts, 0 and 8 being the values of
        // View.VISIBLE and View.GONE; any other filter leaves both as inflated.
        when (filter) {
            TextDecoder.decode(byteArrayOf(), 161) -> {
                SpanStyler.setVisibilityChecked(byteArrayOf(), 204, binding.primaryTypeLayout, 0)
                SpanStyler.setVisibilityChecked(byteArrayOf(), 88, binding.secondaryTypeLayout, 8)
            }

            StringDecoder.decode(byteArrayOf(), 117) -> {
                SpanStyler.updateVisibilityChecked(byteArrayOf(), 19, binding.secondaryTypeLayout, 0)
                SpanStyler.updateVisibilityChecked(byteArrayOf(), 242, binding.primaryTypeLayout, 8)
            }
        }

        // Each button dismisses with state loss allowed, so a tap after the state is saved does
        // not throw; listener must be set by then or the lateinit access fails.
        binding.deleteButton.setOnClickListener {
            listener.delete()
            dismissAllowingStateLoss()
        }
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            listener.onCancel()
            dismissAllowingStateLoss()
        }

        val selectedCount = items.size
        // With no items the dialog dismisses itself and returns the bare binding, skipping the
        // texts and the ad.
        val firstItem = items.firstOrNull() ?: return binding.also { dismissAllowingStateLoss() }
        // A null displayName throws here.
        val fileName = firstItem.displayName!!
        // The type wording and the title wording come from two separate ooOoO0oo checks on the
        // file name.
        val fileType = when {
            o0O0000O.o0Oo0OoO.o000oOoO.ooOoO0oo(fileName, StringDecoder.decode(byteArrayOf(), 91), false, 2) ->
                StringDecoder.decode(byteArrayOf(), 21)
            else -> StringDecoder.decode(byteArrayOf(), 229)
        }
        val typeName = if (o0O0000O.o0Oo0OoO.o000oOoO.ooOoO0oo(fileName, TextDecoder.decode(byteArrayOf(), 226), false, 2))
            StringDecoder.decode(byteArrayOf(), 102)
        else
            TextDecoder.decode(byteArrayOf(), 21)

        binding.titleText.text = typeName + TextDecoder.decode(byteArrayOf(), 125)

        val summaryText = binding.summaryText
        summaryText.text = SpanStyler.newTextBuilder(byteArrayOf(), 119, summaryText)
            .append(StringDecoder.decode(byteArrayOf(), 51)).append(typeName).toString()

        val formatter = SpanFormatter()
        // This one highlighted count span is appended to both the delete tip and the notice.
        val highlightFileType = formatter.highlight(
            SpanStyler.countText(selectedCount, fileType),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 251))
        )
        val prefixText = SpannableStringBuilder()
        prefixText.append(StringDecoder.decode(byteArrayOf(), 120)).append(highlightFileType)
            .append(
                formatter.highlight(
                    TextDecoder.decode(byteArrayOf(), 193),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 101))
                )
            )
        val importNotice = SpannableStringBuilder()
        importNotice.append(highlightFileType)
            .append(
                formatter.highlight(
                    StringDecoder.decode(byteArrayOf(), 182),
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 115))
                )
            )

        binding.deleteTipText.text = prefixText

        binding.noticeText.text = importNotice


        val adManager = AdManager.getInstance()
        val placement = StringDecoder.decode(byteArrayOf(), 132)
        val adContainer = binding.adContainer
        // Passes this fragment and an AdLoadCallback bound to it along with the ad container.
        adManager.loadAd(
            placement, AdContainerHost.from(adContainer), this, AdLoader(), callback = AdLoadCallback(this)
        )

        return binding
    }


    override fun createBackground(): Drawable {
        return DialogBackgroundDrawable(context, 0)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): CleanupConfirmDialog = CleanupConfirmDialog()

        init {
            StringDecoder.decode(byteArrayOf(), 99)
            TextDecoder.decode(byteArrayOf(), 159)
        }
    }

}
