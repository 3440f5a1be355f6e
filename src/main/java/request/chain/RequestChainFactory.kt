/*
 * Assembles two fixed scanner lists and wraps each in a JunkExecutor, built through
 * JunkExecutor.Builder with a limit, the items and an optional listener. Each chain holds four
 * scanners: an ApkScanner made from decoded tag and leg strings, followed by three app.cache.sync
 * instances in a fixed add order. The isSlowDevice flag only changes the limit passed to the
 * builder. The single-flag overloads forward their flag as isSlowDevice with no listener.
 */
package request.chain

import app.apk.scan.impl.ApkScanner
import app.cache.sync.CacheCleanTask
import app.cache.sync.CacheLoadAction
import app.cache.sync.CacheSyncAction
import app.cache.sync.DocumentTreeLoader
import app.cache.sync.DocumentTreeSource
import app.cache.sync.ScanCacheTask
import app.jobs.executor.JunkExecutor
import app.text.StringDecoder
import app.text.TextDecoder
import request.chain.base.BaseApkScanner

object RequestChainFactory {

    fun buildRetryChain(
        resultListener: JunkExecutor.ResultListener? = null,
        isSlowDevice: Boolean = false
    ): JunkExecutor {
        val items = ArrayList<BaseApkScanner>()
        // Example: isSlowDevice true gives a limit of 32 and false gives 2; the cache chain below
        // uses 64 and 4 instead.
        val chainLimit = if (isSlowDevice) 32 else 2

        val bundle = ArrayList<BaseApkScanner>()
        createRetryInfo()
        bundle.add(createRetryInfo())
        bundle.add(CacheSyncAction())
        bundle.add(ScanCacheTask())
        bundle.add(DocumentTreeSource())
        // The scanners pass through bundle, so items receives them in the order they were added.
        items.addAll(bundle)

        val builder = JunkExecutor.Builder()
        builder.setLimit(chainLimit)
        builder.setItems(items)
        // A null listener is passed to the builder unchanged.
        builder.listener = resultListener
        return JunkExecutor(builder)
    }

    fun buildCacheChain(
        resultListener: JunkExecutor.ResultListener? = null,
        isSlowDevice: Boolean = false
    ): JunkExecutor {
        val items = ArrayList<BaseApkScanner>()
        val chainLimit = if (isSlowDevice) 64 else 4

        val bundle = ArrayList<BaseApkScanner>()
        createRetryInfo()
        bundle.add(createCacheInfo())
        bundle.add(CacheLoadAction())
        bundle.add(CacheCleanTask())
        bundle.add(DocumentTreeLoader())
        items.addAll(bundle)

        val builder = JunkExecutor.Builder()
        builder.setLimit(chainLimit)
        builder.setItems(items)
        builder.listener = resultListener
        return JunkExecutor(builder)
    }

    /** The chains under the flag names the scenes give (the second argument). */
    fun buildRetryChain(isInstantScan: Boolean) = buildRetryChain(null, isInstantScan)

    /**
     * For a call with a single Boolean argument, Kotlin picks the one-parameter overload above
     * because it needs no defaults. This one is reached only when a listener is given or named
     * arguments select it.
     */
    fun buildRetryChain(retry: Boolean, resultListener: JunkExecutor.ResultListener? = null) =
        buildRetryChain(resultListener, retry)

    /**
     * hasOCR is forwarded as isSlowDevice, so true selects the limit of 64.
     */
    fun buildCacheChain(hasOCR: Boolean) = buildCacheChain(null, hasOCR)

    /**
     * A new ApkScanner is built on every call. The two factories differ only in the decoders and
     * numbers used for tag and leg.
     */
    fun createRetryInfo(): BaseApkScanner {
        val tag = StringDecoder.decode(byteArrayOf(), 183)
        val leg = StringDecoder.decode(byteArrayOf(), 122)
        return ApkScanner(tag, leg)
    }

    fun createCacheInfo(): BaseApkScanner {
        val tag = TextDecoder.decode(byteArrayOf(), 20)
        val leg = StringDecoder.decode(byteArrayOf(), 29)
        return ApkScanner(tag, leg)
    }
}
