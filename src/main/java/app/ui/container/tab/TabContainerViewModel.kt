/*
 * Resolves a tab key to a Fragment by choosing one of two loading paths from the tab config's
 * type, then wraps the outcome in a Result. loadDataSync looks the tab up through TabNavigator and
 * builds an RxJava Observable<Fragment> for the matching type. It then suspends on that
 * Observable's first item. Most failed checks along the way (config, throttle, provider) become
 * Observable.error, so the single try block at the end turns them into a failure Result. The class
 * keeps no state of its own, and its companion init runs once when the class is loaded.
 */
package app.ui.container.tab

import androidx.fragment.app.FragmentActivity
import app.base.lib.core.app.component.AppComponentHolder
import app.base.lib.core.app.component.BaseActivity
import app.base.lib.core.log.report.AbLogger
import app.base.lib.text.strings.LimitMessages
import app.binding2.RequestThrottle
import app.binding2.SdkBootstrap
import adconfig.AdConfig
import adconfig.ConfigWrapper
import app.news.api.page.ContentPageProvider
import app.pages.source.ContentPageMapper
import app.pages.source.SdkInitializer
import app.lib.sdk.tab.loader.SdkLauncher
import app.pages.source.SdkRequest
import app.pages.source.SourceExtractor
import app.tabs.main.TabNavigator
import app.callback.Result
import app.util.codec.text.strings.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import androidx.lifecycle.ViewModel
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO
import androidx.fragment.app.Fragment

class TabContainerViewModel : ViewModel() {

    companion object {
        init {
            // Runs once, on class initialisation, before any instance method can run.
            oOOOOoOO.oooOOo0o(byteArrayOf(), 231)
        }
    }

    /**
     * The suspending call returns Result with code 0 and the Fragment on success, or code 1 and no
     * item on any handled failure. The caller must be in a coroutine because the Observable is
     * awaited, not subscribed.
     */
    suspend fun loadDataSync(activity: FragmentActivity, key: String): Result<Fragment> {
        // An unknown key returns code 1 at once, without building any Observable.
        val dConfig = TabNavigator.findTabByKey(key) ?: return Result(1, TextDecoder.decode(byteArrayOf(), 109))
        // Each branch builds, but does not yet run, the Observable that supplies the Fragment; the
        // when's else covers any type that matches neither branch.
        val observable: Observable<Fragment> = when (dConfig.type) {
            TextDecoder.decode(byteArrayOf(), 17) -> run<Observable<Fragment>> {
                // A true result from isReady ends this branch in an error before any SdkRequest is
                // created.
                if (SdkBootstrap.isReady()) {
                    return@run Observable.error(IllegalStateException(oOOOOoOO.oooOOo0o(byteArrayOf(), 108)))
                }
                // The two boolean flags, true then false, are passed as they stand; the later
                // checks read config, host, wrapInset and currentSourceConfig from this request.
                val sdkRequest = SdkInitializer(dConfig, activity, true, false)
                val config = sdkRequest.config
                // A config whose type is null or empty skips this rejection; only a non-empty type
                // that differs from the expected value is logged and failed.
                if (config != null && !config.type.isNullOrEmpty() && config.type != oOOOOoOO.oooOOo0o(byteArrayOf(), 141)) {
                    AbLogger.e(oOOOOoOO.oooOOo0o(byteArrayOf(), 242) + config.type)
                    // Inline-encoded exception message
                    val bytes = byteArrayOf()
                    var index = 29
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (bytes[0].toInt() xor 246).toByte()
                    return@run Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                }
                when {
                    // The three throttle checks are tried in order, and the first that holds
                    // records its own event with code 13 and ends in the same blockedMessage
                    // error. Only when none holds does loading go ahead.
                    RequestThrottle.canRunWithContext(AppComponentHolder.baseAppComponent.context) -> {
                        RequestThrottle.recordEventB(13)
                        AbLogger.e(oOOOOoOO.oooOOo0o(byteArrayOf(), 9) + LimitMessages.contextBlockReason())
                        Observable.error(IllegalStateException(LimitMessages.blockedMessage()))
                    }

                    RequestThrottle.isFlagEnabled() -> {
                        RequestThrottle.recordEventA(13)
                        AbLogger.e(TextDecoder.decode(byteArrayOf(), 59) + LimitMessages.flagBlockReason())
                        Observable.error(IllegalStateException(LimitMessages.blockedMessage()))
                    }

                    RequestThrottle.isRegionBlocked() -> {
                        RequestThrottle.recordEventC(13)
                        AbLogger.e(TextDecoder.decode(byteArrayOf(), 69) + LimitMessages.regionBlockReason())
                        Observable.error(IllegalStateException(LimitMessages.blockedMessage()))
                    }

                    else -> {
                        // A source node with a non-empty AD_CONFIG_SDK_TYPE takes priority; the
                        // fallback config below is tried only when the node is null or that field
                        // is null or empty.
                        val node = sdkRequest.currentSourceConfig()
                        if (node != null && !node.AD_CONFIG_SDK_TYPE.isNullOrEmpty()) {
                            // A matching node goes through SdkLauncher with the node wrapped in
                            // ConfigWrapper. Both other cases call createInitTask with the same
                            // node and wrapInset.
                            val task = if (node.isSdkTypeMatch) {
                                SdkLauncher(sdkRequest.host, ConfigWrapper(node), sdkRequest.wrapInset)
                                        .initAndLaunch()
                            } else if (node.isSdkTypeAlt) {
                                sdkRequest.createInitTask(
                                        node,
                                        sdkRequest.wrapInset
                                )
                            } else {
                                sdkRequest.createInitTask(
                                        node,
                                        sdkRequest.wrapInset
                                )
                            }
                            // A null task throws here, while the Observable is still being built
                            // and before the try below, so this exception reaches the caller
                            // instead of becoming a Result.
                            return@run task ?: throw NullPointerException(oOOOOoOO.oooOOo0o(byteArrayOf(), 236))
                        }
                        // The fallback applies when sdkType is non-empty or type equals the given
                        // value; it builds a fresh AdConfig with only AD_CONFIG_SDK_TYPE set.
                        val fallbackConfig = sdkRequest.config
                        if (fallbackConfig != null && (!fallbackConfig.sdkType.isNullOrEmpty()
                                        || fallbackConfig.type == oOOOOoOO.oooOOo0o(byteArrayOf(), 97))) {
                            AbLogger.i(TextDecoder.decode(byteArrayOf(), 80))
                            val ootConfig = AdConfig().apply { AD_CONFIG_SDK_TYPE = TextDecoder.decode(byteArrayOf(), 48) }
                            return@run sdkRequest.createInitTask(
                                    ootConfig,
                                    sdkRequest.wrapInset
                            )
                        }
                        // Reached only when neither the node nor the fallback applies; the message
                        // ends with the node's type, which prints as null when node is null.
                        Observable.error(IllegalStateException("${oOOOOoOO.oooOOo0o(byteArrayOf(), 78)}${node?.AD_CONFIG_SDK_TYPE}]"))
                    }
                }
            }

            oOOOOoOO.oooOOo0o(byteArrayOf(), 103) -> run<Observable<Fragment>> {
                // This path needs a BaseActivity; any other FragmentActivity gets the error in the
                // else below.
                if (activity is BaseActivity) {
                    val sdkRequest = SdkRequest(activity, dConfig)
                    val config = sdkRequest.config
                    if (config == null) {
                        AbLogger.e(oOOOOoOO.oooOOo0o(byteArrayOf(), 254))
                        // Inline-encoded exception message
                        val bytes = byteArrayOf()
                        var index = 29
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 246).toByte()
                        return@run Observable.error(NullPointerException(String(bytes, Charsets.UTF_8)))
                    }
                    // Unlike the first path, a null type is rejected here too, because null never
                    // equals the expected value.
                    if (config.type != oOOOOoOO.oooOOo0o(byteArrayOf(), 150)) {
                        AbLogger.e(oOOOOoOO.oooOOo0o(byteArrayOf(), 108) + config.type)
                        // Inline-encoded exception message
                        val bytes = byteArrayOf()
                        var index = 29
                        while (index >= 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                            index--
                        }
                        bytes[0] = (bytes[0].toInt() xor 246).toByte()
                        return@run Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    }
                    when {
                        // The throttle checks follow the same order as in the first path but
                        // record their events with code 4.
                        RequestThrottle.canRunWithContext(AppComponentHolder.baseAppComponent.context) -> {
                            RequestThrottle.recordEventB(4)
                            AbLogger.e(TextDecoder.decode(byteArrayOf(), 55) + LimitMessages.contextBlockReason())
                            Observable.error(IllegalStateException(LimitMessages.blockedMessage()))
                        }

                        RequestThrottle.isFlagEnabled() -> {
                            RequestThrottle.recordEventA(4)
                            AbLogger.e(oOOOOoOO.oooOOo0o(byteArrayOf(), 117) + LimitMessages.flagBlockReason())
                            Observable.error(IllegalStateException(LimitMessages.blockedMessage()))
                        }

                        RequestThrottle.isRegionBlocked() -> {
                            RequestThrottle.recordEventC(4)
                            AbLogger.e(oOOOOoOO.oooOOo0o(byteArrayOf(), 139) + LimitMessages.regionBlockReason())
                            Observable.error(IllegalStateException(LimitMessages.blockedMessage()))
                        }

                        else -> {
                            // The provider comes from ARouter by path; when navigation returns
                            // null or a different type, the safe cast fails and the branch returns
                            // an error.
                            val nodeProvider =
                                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 212)).navigation() as? ContentPageProvider
                                        ?: return@run Observable.error(IllegalStateException(oOOOOoOO.oooOOo0o(byteArrayOf(), 28)))
                            // The config is emitted once, bound to the component's lifecycle
                            // through its transformer, mapped by ContentPageMapper with the
                            // provider, then passed to oooo0O0 with SourceExtractor.
                            Observable.just(config).compose(sdkRequest.component.lifecycleTransformer())
                                    .map<Any>(
                                            ContentPageMapper<Any, Any>(
                                                    sdkRequest,
                                                    nodeProvider
                                            )
                                    ).oooo0O0(SourceExtractor)
                        }
                    }
                } else {
                    Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 233)))
                }
            }

            else -> Observable.error(IllegalStateException(TextDecoder.decode(byteArrayOf(), 216)))
        }
        // Errors emitted by any branch are thrown by the await and caught here, so every one of
        // them maps to code 1.
        return try {
            // Suspends until the first item arrives; if the Observable completes with no items,
            // this yields null rather than throwing.
            val item = observable.awaitFirstOrNull()
            if (item != null) {
                // Example: when the mapper chain emits a Fragment, the result is code 0 carrying
                // it; an empty completion gives code 1 from the else.
                Result(0, oOOOOoOO.oooOOo0o(byteArrayOf(), 73), item)
            } else {
                Result(1, TextDecoder.decode(byteArrayOf(), 229))
            }
        } catch (ex: Throwable) {
            // The stack trace is printed, but the failure Result keeps only a fixed message and
            // drops the exception itself.
            ex.printStackTrace()
            Result(1, oOOOOoOO.oooOOo0o(byteArrayOf(), 165))
        }
    }
}
