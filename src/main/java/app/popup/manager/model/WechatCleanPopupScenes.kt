/*
 * Builds a cleanup popup. A lazily created scanner collects entries into a list and adds their id
 * values to a running total, which drives the popup's texts and whether it is shown. prepareTasks
 * clears and refills the list and total and rewrites the config texts, so it must run before
 * hasEnoughTasks and the task list mean anything. The first task hands each collected entry to the
 * scanner's remove and subtracts it from the total. Every task waits 700 ms and reports success.
 */
package app.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.apk.scan.impl.ApkScanner
import app.callback.MenuItem
import app.database.dao.MenuOption
import app.database.dao.Section
import app.database.dao.TaskItem
import app.popup.manager.PopupScenesBase
import app.shell.init.R
import app.strings.decode.StringDecoder
import app.strings.ops.StringOps
import app.util.SizeFormatter
import kotlinx.coroutines.delay
import protect.strings.StringCipher
import request.chain.base.BaseApkScanner

class WechatCleanPopupScenes : PopupScenesBase() {
    /**
     * Created on first use and then shared by the scan in prepareTasks and the removal task.
     */
    private val cacheLazy: Lazy<BaseApkScanner> = lazy {
        ApkScanner(
            StringDecoder.decode(byteArrayOf(), 183),
            StringDecoder.decode(byteArrayOf(), 122)
        )
    }
    private val items = mutableListOf<MenuItem>()
    /**
     * Sum of the collected entries' id values, formatted by SizeFormatter and compared against the
     * show threshold.
     */
    private var totalSize: Long = 0

    override val iconRes: Int get() = R.drawable.news_icon_pop_wechat

    override fun createConfig(): MenuOption {
        val popup = MenuOption(
            1,
            StringCipher.decode(byteArrayOf(), 8),
            StringCipher.decode(byteArrayOf(), 229),
            "",
            StringCipher.decode(byteArrayOf(), 196),
            buildCountText(),
            StringDecoder.decode(byteArrayOf(), 154),
            StringDecoder.decode(byteArrayOf(), 100),
            buildSizeText()
        )
        popup.position = 11
        popup.description = ""
        return popup
    }

    /**
     * Formats totalSize as a value plus a unit, builds the decoded text around it, and highlights
     * that size substring.
     */
    private fun buildCountText(): CharSequence {
        val sizeStr = SizeFormatter.formatSizeValue(totalSize) + SizeFormatter.formatSizeUnit(totalSize)
        val builder = StringBuilder()
        StringOps.appendDecodedJoin(byteArrayOf(), 121, builder, sizeStr)
        val content = StringOps.appendDecodedToString(byteArrayOf(), 90, builder)
        return highlight(
            content,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 234)),
            sizeStr
        )
    }

    override fun hasEnoughTasks(ctx: Any?): Boolean {
        // Strictly greater than 20 * 1024 * 1024 = 20,971,520, so a total of exactly that fails;
        // before any prepareTasks the total is zero and this returns false.
        return totalSize > 20 * 1024 * 1024
    }

    override suspend fun prepareTasks(ctx: Any?): Boolean {
        return try {
            // Resetting first keeps a repeated call from duplicating entries or double-counting
            // the total.
            items.clear()
            totalSize = 0

            cacheLazy.value.scan { app ->
                items.add(app)
                totalSize += app.id
            }

            // createConfig's texts reflect the total at the time it ran; these lines refresh them
            // after the scan.
            config.trailing = buildCountText()
            config.enabled = buildSizeText()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same shape as buildCountText but with other decoded pieces and color; its result goes into
     * the config's enabled field.
     */
    private fun buildSizeText(): CharSequence {
        val sizeStr = SizeFormatter.formatSizeValue(totalSize) + SizeFormatter.formatSizeUnit(totalSize)
        val builder = StringBuilder()
        StringOps.appendDecodedWith(byteArrayOf(), 230, builder, sizeStr)
        val content = StringOps.appendDecodedToString(byteArrayOf(), 246, builder)
        return highlight(
            content,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 210)),
            sizeStr
        )
    }

    // Colors and bolds each key inside the content; stops at the first key that is not found.
    private fun highlight(content: String, color: Int, vararg keys: String?): SpannableString {
        val string = SpannableString(content)
        // A color of 0 skips all highlighting and returns the plain content.
        if (color != 0) {
            for (key in keys) {
                // A null key is skipped and does not stop the loop; only a non-null key missing
                // from the content ends it early.
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    StringOps.setForegroundSpan(color, string, start, key.length + start, 33)
                    StringOps.setStyleSpan(1, string, start, key.length + start, 33)
                }
            }
        }
        return string
    }

    override fun getTaskData(): Section {
        val tasks = mutableListOf<TaskItem>(
            TaskItem(
                StringCipher.decode(byteArrayOf(), 220),
                suspend {
                    // items is not cleared here; only prepareTasks replaces its contents.
                    items.forEach { app ->
                        cacheLazy.value.remove(app)
                        totalSize -= app.id
                    }
                    // Each of the three tasks waits at least 700 ms before returning true.
                    delay(700)
                    true
                }
            ),
            TaskItem(
                StringCipher.decode(byteArrayOf(), 111),
                suspend {
                    delay(700)
                    true
                }
            ),
            TaskItem(
                StringDecoder.decode(byteArrayOf(), 232),
                suspend {
                    delay(700)
                    true
                }
            )
        )

        return Section(
            title = StringCipher.decode(byteArrayOf(), 170),
            subtitle = "",
            items = tasks
        )
    }

    companion object {
        // Runs once when the class is loaded.
        init {
            // The decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 242)
        }
    }
}
