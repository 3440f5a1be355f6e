package app.clean.tencent

import android.text.SpannableStringBuilder
import app.context.AppContext
import app.model3.ProfileInfo
import app.util.SizeFormatter
import com.gyandroidek.bcctsccl.R

/** The messenger clean page's sizes and texts. */
object SizeUnit {

    /** How much junk was found: under 1000 KB, under 50 MB, more. */
    enum class Level { SMALL, MEDIUM, LARGE }

    fun unitFor(size: Long): Level = when {
        size < 1024000L -> Level.SMALL
        size < 52428800L -> Level.MEDIUM
        else -> Level.LARGE
    }

    /**
     * The page's header animation and texts for the clean [type] (2: WeChat, 4: QQ): first the animation's image
     * folder (none: the placeholder has no images), second the animation, third the title, then the titles of the junk of category 1, of category 4
     * and of the others.
     */
    fun forType(type: Int): ProfileInfo = ProfileInfo().apply {
        val resources = AppContext.getAppResources()
        second = "tencent_clean/scan.json"
        third = resources.getString(if (type == 4) R.string.tencent_clean_title_qq else R.string.tencent_clean_title_wechat)
        fourth = resources.getString(R.string.tencent_clean_junk_files)
        fifth = resources.getString(R.string.tencent_clean_cache_files)
        sixth = resources.getString(R.string.tencent_clean_other_files)
    }

    /** What was cleaned of what was found. */
    fun formatUsage(cleaned: Long, total: Long): String = SizeFormatter.format(cleaned) + "/" + SizeFormatter.format(total)

    fun appendSize(text: SpannableStringBuilder, size: Long): SpannableStringBuilder = text.append(SizeFormatter.format(size))
}
