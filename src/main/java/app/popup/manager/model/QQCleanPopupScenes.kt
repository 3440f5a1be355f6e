/*
 * Builds a cleanup popup scene whose texts show a total gathered by a lazily created scanner.
 * prepareTasks resets state, scans, adds each item's id to totalSize and refreshes the config
 * texts. hasEnoughTasks then checks that total, and getTaskData supplies three timed steps, the
 * first of which removes the collected items and subtracts their ids again. Both text builders
 * follow one pattern: format totalSize, build the message around it, and color and embolden the
 * size inside it.
 */
package app.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.R
import app.apk.scan.api.BaseApkScanner
import app.apk.scan.impl.ApkScanner
import app.callback.MenuItem
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.text.codec.StringDecoder
import app.text.span.TextHelper
import app.util.SizeFormatter
import core.codec.TextDecoder
import kotlinx.coroutines.delay

class QQCleanPopupScenes : PopupScenesBase() {
    private val selectedItems = mutableListOf<MenuItem>()
    private var totalSize = 0L
    /**
     * Created on first use, so the scanner is built only when prepareTasks or the first task first
     * touches it.
     */
    private val cacheStore: BaseApkScanner by lazy {
        ApkScanner(TextDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 29))
    }

    override fun createConfig(): MenuOption {
        return MenuOption(
            1,
            StringDecoder.decode(byteArrayOf(), 157),
            StringDecoder.decode(byteArrayOf(), 176),
            "",
            StringDecoder.decode(byteArrayOf(), 35),
            buildSummaryText(),
            TextDecoder.decode(byteArrayOf(), 188),
            StringDecoder.decode(byteArrayOf(), 237),
            buildTitleText()
        ).apply {
            position = 19
            description = ""
        }
    }

    override suspend fun prepareTasks(context: Any?): Boolean {
        return try {
            // Clearing both fields first keeps a repeated call from counting items twice.
            selectedItems.clear()
            totalSize = 0L

            cacheStore.scan { item: MenuItem ->
                selectedItems.add(item)
                totalSize += item.id // Add to total size
            }

            // Update summary and full title with actual data
            config.trailing = buildSummaryText()
            // Both texts are rebuilt only after the scan so they show the new total;
            // createConfig's versions used whatever totalSize held then, 0 on the first call.
            config.enabled = buildTitleText()

            true
        } catch (e: Exception) {
            // Any exception from the scan or text building yields false; items gathered before it
            // stay in selectedItems.
            false
        }
    }

    override val iconRes: Int get() = R.drawable.news_icon_pop_qq

    fun buildSummaryText(): CharSequence {
        // Number and unit are joined with no space, and this same string is later searched for in
        // content to place the spans.
        val sizeText = SizeFormatter.formatNumber(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 140, builder, sizeText)
        val content = TextHelper.appendDecodedAndBuild(byteArrayOf(), 196, builder)
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 62))
        val keys = arrayOf<String?>(sizeText)
        val baseText = SpannableString(content)
        // Highlight the size text inside the content
        if (color != 0) {
            // Reached only when the parsed color is nonzero, that is, not fully transparent black.
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        // If the size text is not found in the message, the plain text is returned
                        // with no spans.
                        return baseText
                    }
                    TextHelper.setColorSpan(color, baseText, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, baseText, start, key.length + start, 33)
                }
            }
        }
        return baseText
    }

    /**
     * Same steps as buildSummaryText but with its own message and color; its result goes to the
     * config's enabled field.
     */
    fun buildTitleText(): CharSequence {
        val sizeText = SizeFormatter.formatNumber(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 99, builder, sizeText)
        val content = TextHelper.appendDecodedAndBuild(byteArrayOf(), 121, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 138))
        val keys = arrayOf<String?>(sizeText)
        val fullText = SpannableString(content)
        // Highlight the size text inside the content
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return fullText
                    }
                    TextHelper.setColorSpan(color, fullText, start, key.length + start, 33)
                    TextHelper.setStyleSpan(1, fullText, start, key.length + start, 33)
                }
            }
        }
        return fullText
    }

    /**
     * True only above 20,971,520 (20 × 1024 × 1024); a total of exactly that returns false.
     */
    override fun hasEnoughTasks(context: Any?): Boolean = totalSize > 20 * 1024 * 1024 // 20MB total size

    override fun getTaskData(): Section {
        val tasks = mutableListOf<TaskItem>()
        tasks.add(TaskItem(TextDecoder.decode(byteArrayOf(), 85)) {
            // Clear all selected items
            selectedItems.forEach { item ->
                cacheStore.remove(item)
                // Each removal lowers totalSize by that item's id; selectedItems itself is emptied
                // only by the next prepareTasks.
                totalSize -= item.id
            }
            // Each step waits 700 ms before reporting success, so the three steps take at least
            // 2.1 s in all.
            delay(700L)
            true
        })

        tasks.add(TaskItem(StringDecoder.decode(byteArrayOf(), 75)) {
            delay(700L)
            true
        })

        tasks.add(TaskItem(TextDecoder.decode(byteArrayOf(), 75)) {
            delay(700L)
            true
        })

        return Section(TextDecoder.decode(byteArrayOf(), 227), "", tasks)
    }

    companion object {
        init {
            // Runs once when the class is initialized; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 115)
        }
    }
}
