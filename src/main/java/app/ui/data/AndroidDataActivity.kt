/*
 * Shows a screen, reachable through its ARouter path, whose window background and layout come from
 * resources and which closes when its root layout is tapped. The description text is built as one
 * SpannableString in which the first occurrence of a keyword is enlarged, colored and bolded
 * before it becomes the TextView's text.
 */
package app.ui.data

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import app.databinding3.CleanupIcons
import app.databinding3.Layouts
import app.databinding3.ResourceIds
import common.feature.res.Strings
import common.framework.core.base.ui.activity.BaseActivity
import common.text.span.helper.SpanHelper
import support.strings.text.codec.TextDecoder

@Route(path = "/rp/androidData")
open class AndroidDataActivity: BaseActivity() {
    override fun onEmptyStateHook() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var w = window
        if (w != null) {
            w.setBackgroundDrawable(getDrawable(CleanupIcons.shape_android_data_activity))
        }
        setContentView(Layouts.dialog_android_data_activity)
        // findViewById returns null when the layout lacks this id, so the !! throws in that case.
        findViewById<RelativeLayout>(ResourceIds.root_layout)!!.setOnClickListener {
            finish()
        }
        var textView = findViewById<View>(ResourceIds.desc) as TextView
        val text = getString(Strings.rp_click_here_and_start)
        val keyword: String? = getString(Strings.rp_boosting)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 202))
        val sp: SpannableString = SpannableString(text)
        // Spans are added only when the keyword is non-null and the parsed color is not 0;
        // otherwise the plain text is shown.
        if (keyword != null && color != 0) {
            // Only the first match is styled; for example, a keyword of length 8 at index 10 gives
            // the span range 10 to 18, with the end exclusive.
            val startIndex = text.indexOf(keyword)
            if (startIndex >= 0) {
                val endIndex = startIndex + keyword.length
                // The true argument makes 22 a size in density-independent pixels rather than raw
                // pixels.
                sp.setSpan(
                    AbsoluteSizeSpan(22, true),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.colorSpanOrReplace(color, sp, startIndex, startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.boldSpan(1, sp, startIndex, startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = sp
    }
}
