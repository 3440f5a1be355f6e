/*
 * Builds a cleaning scene that reports how full external storage is and runs size scans. The used
 * share is measured once, and createConfig shows it styled inside a notification summary.
 * getTaskData builds three keyed actions that share one running byte total: two run scans through
 * JunkExecutor, add the sizes found and refresh the task summary, and one only refreshes it. The
 * remaining overrides supply type codes, an icon and header spans.
 */
package app.antivirus.scene

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.jobs.executor.JunkExecutor as ScanConfig
import app.jobs.executor.JunkExecutor
import app.apk.scan.ApkScanner
import app.apk.scan.InstalledAppsLoader
import app.cleaner.junk.task.TaskRunner
import app.cleaner.scenes.R
import app.cleaner.scenes.entity.HeaderInfo
import app.model6.KeyedAction
import app.model6.Notification2
import app.model6.Span
import app.model6.TaskData
import app.model6.setSummary
import app.network.wifi.NetworkData
import app.scene.cache.CleanScene
import app.scene.cache.FeatureSwitch
import app.common.text.codec.StringDecoder
import app.common.ui.span.SpanHelper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import lib.strings.guard.impl.TextDecoder

class PhoneSpeedScenes : CleanScene() {
    // Used share of the external storage in percent, cut down to two decimals
    private val storageUsage: String = run {
        // Runs once when the scene is built, so later reads keep that first figure.
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val statFs = StatFs(externalStorageDirectory.path)
        val blockCount = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong().toDouble()
        // Block size cancels out, leaving one minus free over total blocks: 1000 blocks with 250
        // free give 75.
        val usedPercent = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        BigDecimal(usedPercent).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
    }

    override fun createConfig(): Notification2 {
        val contentTitle = TextDecoder.decode(byteArrayOf(), 13)
        val scanningContent = TextDecoder.decode(byteArrayOf(), 86)
        val setupWarning = TextDecoder.decode(byteArrayOf(), 102)
        val buttonText = TextDecoder.decode(byteArrayOf(), 67)
        val resId = StringDecoder.decode(byteArrayOf(), 175)
        val extraText = StringDecoder.decode(byteArrayOf(), 129)
        val detailText = StringDecoder.decode(byteArrayOf(), 78)

        val badBooster = storageUsage

        val summary = StringBuilder().apply {
            append(TextDecoder.decode(byteArrayOf(), 200))
            append(badBooster)
        }.toString()

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any span is set.
        val status2Pair = badBooster to Color.parseColor(StringDecoder.decode(byteArrayOf(), 255))

        // Enlarge, colour and embolden the percentage inside the summary text
        val spannable = SpannableString(summary)
        // A colour value of 0 skips all three spans and leaves the summary plain.
        if (status2Pair.second != 0) {
            // indexOf finds the first match, so only that occurrence is styled, and nothing is
            // styled if it is absent.
            val start = summary.indexOf(status2Pair.first)
            if (start >= 0) {
                val end = status2Pair.first.length + start
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE, and true makes 30 a dip size.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColor(status2Pair.second, spannable, start, status2Pair.first.length + start, 33)
                SpanHelper.applyStyle(1, spannable, start, status2Pair.first.length + start, 33)
            }
        }

        return Notification2(1, contentTitle, scanningContent, setupWarning, buttonText, resId, extraText, "", detailText, bigText = spannable, visible = false)
    }

    override fun getTaskData(): TaskData {
        val wifiCondition = NetworkData.getInstance().networkBase.connectInfoState
        val actions = mutableListOf<KeyedAction>()
        // Shared by all three actions and never reset here, so sizes from both scans add up.
        var summarySize = 0L
        // Puts the collected size (or the fixed text while the switch is on) into the task summary
        fun refreshTask(scene: PhoneSpeedScenes) {
            // While the switch is on, the fixed text is shown and the total is ignored; otherwise
            // formatResult gets the total and a random value from 400 to 700 inclusive.
            scene.getTask().setSummary(
                if (FeatureSwitch.getInstance().isActive())
                    StringDecoder.decode(byteArrayOf(), 83)
                else
                    scene.formatResult(summarySize, (400L..700L).random())
            )
        }
        actions.add(
            KeyedAction(TextDecoder.decode(byteArrayOf(), 164)) {
                TaskRunner.launch {
                    val executor = JunkExecutor.getInstance()
                    val finders = arrayListOf(InstalledAppsLoader())
                    val builder = ScanConfig.Builder()
                    builder.setLimit(1)
                    builder.setItems(finders)
                    builder.filter = null
                    // Each reported item adds its sizeBytes, so items of 1,000 and 2,500 bytes
                    // raise the total by 3,500.
                    executor.execute(ScanConfig(builder)) { summarySize += it.sizeBytes }
                    // Runs after execute inside the launched block, so the summary includes this
                    // scan's additions.
                    refreshTask(scene = this@PhoneSpeedScenes)
                }
                // The action then pauses one second and reports true.
                delay(1000)
                true
            }
        )
        actions.add(KeyedAction(StringDecoder.decode(byteArrayOf(), 56)) {
            // Republishes the current total without adding to it.
            refreshTask(scene = this@PhoneSpeedScenes)
            delay(1000)
            true
        })
        actions.add(
            KeyedAction(TextDecoder.decode(byteArrayOf(), 72)) {
                TaskRunner.launch {
                    val executor = JunkExecutor.getInstance()
                    val finders = arrayListOf(ApkScanner())
                    val builder = ScanConfig.Builder()
                    // Same steps as the first scan, but with ApkScanner and a limit of 8.
                    builder.setLimit(8)
                    builder.setItems(finders)
                    builder.filter = null
                    executor.execute(ScanConfig(builder)) { summarySize += it.sizeBytes }
                    refreshTask(scene = this@PhoneSpeedScenes)
                }
                delay(1000)
                true
            }
        )


        return TaskData(StringDecoder.decode(byteArrayOf(), 20), "", actions)
    }

    override fun getTypes(): MutableList<Int> {
        val types = super.getTypes()

        // Appended after the parent's codes; addAll keeps any value the parent list already holds.
        types.addAll(listOf(1, 8, 10, 16))

        return types
    }

    override fun getIconRes(): Int = R.drawable.ic__mobilacceleration_function

    override fun getAnimationConfig(): HeaderInfo {
        val title = TextDecoder.decode(byteArrayOf(), 181)
        val span1 = Span(0, 60)
        // The two spans meet at 60.
        val span2 = Span(60, 117)
        return HeaderInfo("", title, null, span1, span2)
    }
}
