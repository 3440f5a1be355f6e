package app.cleanup.junk.section

import app.callback.Indexed

/** The header's step once the scan has ended: it shows the scan's total, and the end when there is little junk. */
class Bundle2(
    private val header: CleanHeaderView,
    private val item: Indexed,
    private val next: (() -> Unit)?
) : Runnable {
    override fun run() {
        val total = item.payload?.sectionId ?: 0L
        header.binding.animation.cancelAnimation()
        header.binding.sizeText.text = app.util.SizeFormatter.format(total)
        if (app.clean.tencent.SizeUnit.unitFor(total) == app.clean.tencent.SizeUnit.Level.SMALL) header.finishLoading(total)
        next?.invoke()
    }
}
