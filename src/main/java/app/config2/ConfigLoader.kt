package app.config2

import app.ads.loader.Router
import app.callback.Result
import app.core.runtime.AppRuntime
import app.session.model.EntryList
import textkit.codec.StringDecoder

suspend fun loadConfig(): EntryList {
    // Result code 0 marks success, 1 marks failure
    val result = try {
        // Any exception from the fetch is caught, so the router callback below runs on both
        // success and failure.
        val entryList = ConfigHelper.doGetConfig(AppRuntime.getInstance().configParams)
        Result(0, StringDecoder.decode(byteArrayOf(), 73), entryList)
    } catch (e: Exception) {
        e.printStackTrace()
        Result<EntryList>(1, e.message)
    }

    Router.PageTrailSystem.handler.routerCallback(result)

    // The returned list comes from doGetContent, not the entryList fetched above, and is read only
    // after the callback has run.
    return ConfigHelper.doGetContent()
}
