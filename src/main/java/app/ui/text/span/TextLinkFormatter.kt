/*
 * Turns text into a SpannableStringBuilder where two fixed substrings become underlined,
 * link-colored click targets that broadcast an event and call AppReporter. linkify copies the
 * input, and setClickSpan attaches an ActionSpan to the first match of each substring. firstSource
 * and secondSource are LiveData holders that linkify does not read.
 */
package app.ui.text.span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.common.framework.di.AppComponentHolder
import app.base.core.common.framework.viewmodel.observable.ObservableBase
import app.base.core.common.ui.color.getColor
import app.binding2.EventBroadcaster
import app.strings.decode.bytes.impl.StringDecoder
import app.crash.report.AppReporter
import androidx.lifecycle.MutableLiveData
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO

class TextLinkFormatter : ObservableBase() {

    /**
     * 第一条文本数据源
     */
    val firstSource = MutableLiveData<CharSequence>()

    /**
     * 第二条文本数据源
     */
    val secondSource = MutableLiveData<CharSequence>()

    /**
     * Runs the given action on click and draws its range in the app's link color.
     */
    class ActionSpan(private val action: (() -> Unit)) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // 清除点击时的高亮背景色
                widget.highlightColor = Color.TRANSPARENT
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The base styling is applied first so the two lines below override its color and
            // underline.
            super.updateDrawState(ds)
            ds.color = AppComponentHolder.baseAppComponent.getLinkColor().getColor()  // 设置链接颜色
            ds.isUnderlineText = true // 设置下划线
        }
    }

    fun SpannableStringBuilder.setClickSpan(subStr: String, action: (() -> Unit)) {
        // Only the first occurrence gets a span; a missing substring gives -1 and is skipped.
        val start = indexOf(subStr)
        if (start != -1) {
            // The end index is exclusive: start 4 with length 3 covers characters 4 to 6.
            setSpan(ActionSpan(action), start, start + subStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun linkify(text: CharSequence): SpannableStringBuilder {
        return SpannableStringBuilder(text).apply {
            // 第一条文本的链接点击事件
            setClickSpan(oOOOOoOO.oooOOo0o(byteArrayOf(), 38)) {
                EventBroadcaster.broadcast(StringDecoder.ByteStringDecoder(byteArrayOf(), 41))
                AppReporter.reportAppExit()
            }
            // 第二条文本的链接点击事件
            setClickSpan(StringDecoder.ByteStringDecoder(byteArrayOf(), 207)) {
                EventBroadcaster.broadcast(StringDecoder.ByteStringDecoder(byteArrayOf(), 230))
                AppReporter.reportAppStart()
            }
        }
    }
}
