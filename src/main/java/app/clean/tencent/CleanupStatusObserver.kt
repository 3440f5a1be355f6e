/*
 * Refreshes a cleanup summary each time a Segment is emitted. The total size comes from
 * segment.length and the used size from segment.offset. The clean button's label, opacity and
 * clickability depend on whether offset is zero. Views are read on every change through
 * viewModel.cleanPresenter.binding, so the presenter's binding must already exist when data
 * arrives.
 */
package app.clean.tencent

import android.widget.TextView
import app.model3.Segment
import app.util.SizeFormatter
import app.util.strings.codec.impl.StringDecoder
import app.util.view.text.SpanStyler
import androidx.lifecycle.Observer
import shared.text.codec.impl.TextDecoder

class CleanupStatusObserver<T>(val viewModel: TencentCleanFragment) :
  Observer<Any> {
  override fun onChanged(o: Any) {
    // The cast throws ClassCastException if anything other than a Segment is emitted.
    val segment = o as Segment
    val section = viewModel.cleanPresenter
    val fileResolver = SizeFormatter.FileResolver
    val totalSizeText: TextView = section.binding.totalSizeText
    // Size and unit are formatted separately from the same length and joined after a leading
    // slash.
    totalSizeText.text =
      "/" + fileResolver.formatSize(segment.length) + fileResolver.formatUnit(segment.length)
    val usedSizeText: TextView = section.binding.usedSizeText
    usedSizeText.text =
      SpanStyler.newBuilder(byteArrayOf(), 188, usedSizeText).append(
        TextDecoder.decode(
          byteArrayOf(),
          219
        )
      ).append(
        fileResolver.formatSize(
          segment.offset
        )
      ).append(
        fileResolver.formatUnit(
          segment.offset
        )
      )
        .toString()
    // A zero offset dims the button to half alpha and makes it non-clickable. Any other offset
    // restores full alpha, re-enables clicks and puts the size in the label, closed by ')'. Each
    // branch resets all three properties, so the state never carries over between emissions.
    if (segment.offset == 0L) {
      val cleanButton: TextView = section.binding.cleanButton
      cleanButton.text = TextDecoder.decode(byteArrayOf(), 144)
      val alphaButton: TextView = section.binding.cleanButton
      SpanStyler.applyAlpha(byteArrayOf(), 216, alphaButton, 0.5f)
      val clickButton: TextView = section.binding.cleanButton
      SpanStyler.applyClickable(byteArrayOf(), 82, clickButton, false)
    } else {
      val cleanButton: TextView = section.binding.cleanButton
      cleanButton.text = SpanStyler.newBuilder(byteArrayOf(), 252, cleanButton).append(
        StringDecoder.decode(
          byteArrayOf(),
          163
        )
      ).append(
        fileResolver.formatSize(
          segment.offset
        )
      )
        .append(fileResolver.formatUnit(segment.offset)).append(')').toString()
      val alphaButton: TextView = section.binding.cleanButton
      SpanStyler.applyAlpha(byteArrayOf(), 12, alphaButton, 1f)
      val clickButton: TextView = section.binding.cleanButton
      clickButton.setClickable(true)
    }
  }
}
