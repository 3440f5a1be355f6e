/*
 * Reacts to each observed value by reading a ReaderConfig from an ApiResponse and turning its
 * messageConfig into a ShareConfig. While building it, copies several messageConfig fields into
 * the UploadConfig singleton and posts a font scale level to LevelScaleManager. When the data or
 * messageConfig is null, it logs and builds a fallback ShareConfig from a decoded string instead.
 * On every path it then fills identity fields from SdkBootstrap, posts a Result to UploadConfig's
 * listeners and flushes HttpUploader, in that order.
 */
package app.feedback.report

import app.binding2.SdkBootstrap
import app.reader.config.ReaderConfig
import app.network.api.model.ApiResponse
import app.log.upload.UploadConfig
import app.share.model.ShareConfig
import app.log.upload.HttpUploader
import app.callback.Result
import app.crash.report.Logger
import app.security.strings.codec.bytes.decoder.ByteStringDecoder
import common.text.codec.strings.StringDecoder
import common.ui.display.scale.LevelScaleManager
import androidx.lifecycle.Observer

class ReportObserver<T>(@JvmField val source: SingletonHolder) : Observer<T> {
    override fun onChanged(response: T?) {
        // Unchecked casts: a null response gives null, but a value that is not an ApiResponse, or
        // data that is not a ReaderConfig, throws ClassCastException.
        val configData = (response as ApiResponse<*>?)?.data as ReaderConfig?
        val shareConfig = (if (configData != null) {
            val messageConfig = configData.messageConfig
            if (messageConfig != null) {
                ShareConfig(messageConfig.AD_CONFIG_SDK_TYPE).apply {
                    listener = messageConfig.AD_CONFIG_tt
                    // Inside this nested apply, UploadConfig.instance is the innermost receiver,
                    // so these property names resolve against it first.
                    UploadConfig.instance.apply {
                        debugMode = messageConfig.isUseNewsAd
                        maxRetries = messageConfig.newsFirstAd
                        batchSize = messageConfig.newsAdInterval
                        // Keeps 0 and 2 and maps every other value to 1 (for example 5 or -1
                        // become 1), so scaleForLevel only ever gets 0, 1 or 2.
                        val environment = when (messageConfig.newsFont) {
                            0 -> 0
                            2 -> 2
                            else -> 1
                        }
                        val scaleManager = LevelScaleManager.getInstance()
                        val scale = scaleManager.scaleForLevel(environment)
                        // postValue may be called off the main thread; observers receive the value
                        // later on the main thread.
                        scaleManager.scaleData.postValue(scale)
                    }
                }
            } else {
                Logger.logInfo(
                    StringDecoder.decode(
                        byteArrayOf(),
                        74
                    ),
                    StringDecoder.decode(
                        byteArrayOf(),
                        178
                    )
                )
                null
            }
        } else {
            Logger.logInfo(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    248
                ),
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    0
                )
            )
            // Both null branches fall into the elvis fallback, so shareConfig is never null below,
            // and in that case UploadConfig and the scale are left untouched.
            null
        }) ?: ShareConfig(
            StringDecoder.decode(
                byteArrayOf(),
                249
            )
        )

        Logger.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                124
            ),
            StringDecoder.decode(
                byteArrayOf(),
                186
            ) + shareConfig
        )

        // Overwrites these five fields on every path, including the fallback config; titleLazy is
        // computed on its first access.
        with(SdkBootstrap) {
            shareConfig.appId = lsn
            shareConfig.title = titleLazy.value
            shareConfig.subtitle = channel()
            shareConfig.platform = projectId
            shareConfig.redirectUrl = appVersion
        }

        UploadConfig.instance.listeners.postValue(
            Result(
                0,
                StringDecoder.decode(
                    byteArrayOf(),
                    73
                ),
                shareConfig
            )
        )
        // Runs after the listeners post, with the UploadConfig values already set in the branch
        // above.
        HttpUploader.instance.flush(BooleanLogConsumer)
    }
}
