/*
 * A popup scene that builds its configuration from decoded title, description and button texts,
 * plus a two-part title whose second part is colored. hasEnoughTasks accepts any input, so this
 * scene never declines for lack of tasks. createCallback wraps the caller's callback, so each bind
 * forwards false as its second argument whatever was passed in.
 */
package app.popup.manager.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.app.scenes.R
import app.database.dao.MenuOption
import com.app.scenes.impl.ui.popup.manager.PopupScenesBase
import com.app.scenes.impl.ui.popup.view.item.factory.ItemFactory
import com.guard.builder.codec.SpanStyler
import com.guard.string.codec.impl.StringDecoder
import app.callback.BiCallback
import org.security.text.decoder.TextDecoder
import androidx.fragment.app.Fragment

/**
 * 使用 WiFi 断开图标的弹窗场景。
 */
class HighlightedPopupScene : PopupScenesBase() {
    override val iconRes = R.drawable.news_tp_pop_wifi_disconnect

    override fun createConfig(): MenuOption {
        val title = TextDecoder.decode(byteArrayOf(), 29)
        val desc = StringDecoder.decode(byteArrayOf(), 180)
        val primaryText = StringDecoder.decode(byteArrayOf(), 204)
        val secondaryText = StringDecoder.decode(byteArrayOf(), 78)
        // 拼接两段文字，并对后半段着色
        val prefix = TextDecoder.decode(byteArrayOf(), 188)
        val highlight = TextDecoder.decode(byteArrayOf(), 134)
        val highlightTitle = SpanStyler.joinPlain(prefix, highlight)
        val styledTitle = SpannableString(highlightTitle)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 26))
        // The span runs from prefix.length to prefix.length + highlight.length, e.g. 4 to 7 for
        // lengths 4 and 3. This colors exactly the highlight only if joinPlain places it right
        // after prefix. INCLUSIVE_EXCLUSIVE extends the color to text inserted at the span's start
        // but not at its end.
        styledTitle.setSpan( // setSpan style, start, end, flags
            ForegroundColorSpan(color),
            prefix.length,
            prefix.length + highlight.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return MenuOption(
            2, title, desc, "", primaryText, secondaryText, styledTitle, "", ""
        ).apply { position = 26 }
    }


    /**
     * Returns true for any argument, null included.
     */
    override fun hasEnoughTasks(tasks: Any?): Boolean = true

    override fun createCallback(callback: BiCallback<Fragment, Boolean>): Fragment {
        return ItemFactory.create(DismissCallback(callback)) // 包装回调
    }

    // 回调时第二个参数固定传 false
    class DismissCallback(val callback: BiCallback<Fragment, Boolean>): BiCallback<Fragment, Boolean> {
        override fun bind(model: Fragment, isSelected: Boolean) {
            // The incoming isSelected is ignored, and the same Fragment is passed on with false.
            callback.bind(model, false)
        }
    }

}
