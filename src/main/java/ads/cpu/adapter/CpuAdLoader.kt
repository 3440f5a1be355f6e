/*
 * Adapts callbacks from the Baidu mobads NativeCPUManager into the app's share model.
 * CpuAdListener receives a batch of IBasicCPUData, maps each entry to a ShareItem and passes the
 * list to a ValueCallback2 inside a Result. A shared AtomicBoolean lets only the first of
 * onAdLoaded or onAdError report, so one listener instance serves a single load. CpuStatusCallback
 * is built for one converted item and, on one kind of performance notification, asks the settings
 * stored for its sourceId either to show that item or to init a Session. Most of the other
 * callbacks in both classes only write an INFO log line.
 */
package ads.cpu.adapter

import android.content.Context
import app.callback.Result
import app.callback.ValueCallback2
import app.log.core.Logger
import app.log.upload.LogLevel
import app.log.upload.UploadConfig
import app.session.model.Session
import app.share.model.ShareItem
import app.share.model.ShareTarget
import app.util.lazyValue
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdLoader {

    init {
        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 68)
    }

    /**
     * Turns one load response into a Result for callback. Every item it builds gets owner as its
     * target.
     */
    class CpuAdListener(
        private val owner: ShareTarget,
        private val callback: ValueCallback2<Result<List<ShareItem>>>
    ) : NativeCPUManager.CPUAdListener {
        // Only the first load result or error reaches the callback.
        private val loaded = AtomicBoolean(false)

        /**
         * The log line is written on every error, even after a load has already reported. Only the
         * first report reaches callback, carrying the SDK error code and msg, or a fallback text
         * when msg is null.
         */
        override fun onAdError(msg: String?, error: Int) {
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 150),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 1) + msg +
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 105) + error
            )
            if (loaded.compareAndSet(false, true)) {
                callback.accept(Result(error, msg ?: oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 126)))
            }
        }

        override fun onAdLoaded(ads: List<IBasicCPUData>) {
            // A load that arrives after an error, or a second load, is dropped without a log line
            // or callback.
            if (!loaded.compareAndSet(false, true)) {
                return
            }
            // An empty batch reports code 1 and no list. A batch whose ads are all filtered out
            // below still reports code 0 with an empty list.
            if (ads.isEmpty()) {
                callback.accept(Result(1, oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 16)))
                return
            }

            val convertedItems = ArrayList<ShareItem>()
            if (ads.isNotEmpty()) {
                for (cpuData in ads) {
                    Logger.log(
                        LogLevel.INFO,
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 37),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 176) + cpuData.title +
                            oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 139) + cpuData.type
                    )

                    // A skipped ad adds nothing to convertedItems, so the logged count can be
                    // lower than ads.size.
                    val adType = cpuData.type
                    // This ad type is only shown while debug mode is on.
                    if (adType == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 141) &&
                        !UploadConfig.instance.debugMode
                    ) {
                        continue
                    }

                    // Fields are copied across differing names: the SDK title goes into
                    // description, desc into url, updateTime into platform, contentClickUrl into
                    // extra, brandName into title and hotWord into imagePath.
                    val item = ShareItem().apply {
                        description = cpuData.title
                        url = cpuData.desc
                        author = cpuData.author
                        platform = cpuData.updateTime
                        extra = cpuData.contentClickUrl
                        updatePath(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 76))
                        pending = cpuData.isNeedDownloadApp
                        summary = cpuData.baiduLogoUrl
                        title = cpuData.brandName
                        cpuData.hotId
                        imagePath = cpuData.hotWord
                        val image = cpuData.image
                        if (image != null) {
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 203) + image
                        }
                        cpuData.score
                        target = owner

                        // The ad type selects the item's type code and its tags. Three matched
                        // values give codes 5, 4 and 3. Any other value falls through to the
                        // image-count rule, which gives 1 or 0.
                        when (adType) {
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 81) -> {
                                type = 5
                            }
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 109) -> {
                                // imageUrls is used only when it is non-null and non-empty.
                                // Otherwise smallImageUrls is used, and it may itself be null.
                                tags = if (cpuData.imageUrls?.isNotEmpty() == true) cpuData.imageUrls else cpuData.smallImageUrls
                                type = 4
                            }
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 97) -> {
                                type = 3
                                // Tags hold exactly one entry, the thumbnail URL.
                                tags = mutableListOf(cpuData.thumbUrl)
                            }
                            else -> {
                                // Example: if imageUrls is empty and smallImageUrls holds 3 URLs,
                                // tags get those 3 and type becomes 1. If both are null, count is
                                // 0, tags are null and type is 0.
                                val urls = if (cpuData.imageUrls?.isNotEmpty() == true) cpuData.imageUrls else cpuData.smallImageUrls
                                val count = urls?.size ?: 0
                                tags = urls
                                type = if (count > 0) 1 else 0
                            }
                        }

                        // Inside apply, this is the ShareItem being built, so ItemAdapter links
                        // the SDK data to its item. Type 5 items are left without a cache.
                        if (type != 5) {
                            cache = ItemAdapter(cpuData, this)
                        }
                    }
                    convertedItems.add(item)
                }
            }

            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 179),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 198) + convertedItems.size
            )
            // Code 0 marks success. The list keeps the order of ads, minus any skipped entries.
            callback.accept(Result(0, oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 73), convertedItems))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            val level = LogLevel.INFO
            val tag = oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 175)
            val builder = StringBuilder()
            // The builder is passed with position before the reason is appended, so the reason
            // follows whatever that call added.
            oo000o00.O0O00O.OooO0o0.oOOOOoOO.oOOOOoOO.O00000O(byteArrayOf(), 28, builder, position)
            Logger.log(
                level,
                tag,
                builder.append(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 136)).append(reason).toString()
            )
        }

        /**
         * This callback and the two video download callbacks below only log. They never touch
         * loaded or callback.
         */
        override fun onExitLp() {
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 124),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 119)
            )
        }

        /**
         * Only map is logged. dataPostBackListener is neither called nor kept.
         */
        override fun onLpCustomEventCallBack(map: HashMap<String, Any?>?, dataPostBackListener: NativeCPUManager.DataPostBackListener?) {
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 20),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 72) + map
            )
        }

        override fun onVideoDownloadFailed() {
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 115),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 177)
            )
        }

        override fun onVideoDownloadSuccess() {
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 114),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 167)
            )
        }
    }

    /**
     * Reacts to status events for one ShareItem. context and sourceId are used only when a
     * matching performance notification arrives.
     */
    class CpuStatusCallback(
        val context: Context,
        private val sourceId: String,
        private val item: ShareItem
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The settings are obtained through the lazyValue delegate from UploadConfig for sourceId.
         * Within this class only onNotifyPerformance reads them, and a null result makes that step
         * do nothing.
         */
        private val settings by lazyValue { UploadConfig.instance.get(sourceId) }

        override fun onAdDownloadWindowShow() {
            Logger.log(
                LogLevel.INFO,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 102),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 112)
            )
        }

        override fun onAdStatusChanged(type: String?, message: Int) {
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 12),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 32) + type +
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 233) + message
            )
        }

        override fun onNotifyPerformance(type: String?) {
            // Only one notification type triggers an action. Every other type is just logged.
            if (type == oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 139)) {
                // Type 4 is the code CpuAdListener assigns in its image-list branch. Those items
                // start a Session through init instead of being shown.
                if (item.type == 4) {
                    // A new Session is created on each matching notification.
                    settings?.init(context, Session(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 249)))
                } else {
                    // All other item types are shown directly with the stored context.
                    settings?.show(context, item)
                }
            }
            // The log line runs for every notification type, after any show or init call.
            Logger.log(
                LogLevel.INFO,
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 104),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 15) + type
            )
        }

        /**
         * This and the remaining permission and privacy callbacks only log. They never read
         * settings or item.
         */
        override fun onPermissionClose() {
            Logger.log(
                LogLevel.INFO,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 28),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 228)
            )
        }

        override fun onPermissionShow() {
            Logger.log(
                LogLevel.INFO,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 191),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 174)
            )
        }

        override fun onPrivacyClick() {
            Logger.log(
                LogLevel.INFO,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 22),
                oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 197)
            )
        }

        override fun onPrivacyLpClose() {
            Logger.log(
                LogLevel.INFO,
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 106),
                oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 117)
            )
        }
    }
}
