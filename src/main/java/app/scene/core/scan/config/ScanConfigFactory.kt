package app.scene.core.scan.config

import app.jobs.executor.JunkExecutor
import request.chain.RequestChainFactory

/** Makes the QQ cache scan chain; [deepScan] is the chain's second flag. */
object ScanConfigFactory {
    fun create(deepScan: Boolean): JunkExecutor = RequestChainFactory.buildCacheChain(deepScan)
}
