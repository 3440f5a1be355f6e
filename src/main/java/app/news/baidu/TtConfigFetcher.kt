/*
 * Downloads the configuration named by configKey through the service's download API and returns
 * the body text; any exception is printed and yields an empty string.
 */
package app.news.baidu

internal class TtConfigFetcher(
    private val service: NewsConfigImpl,
    private val configKey: String,
) {
    suspend fun fetch() : String {
        var text = ""
        try {
            service.downloadApi
                .downloadUrl(configKey)
                .let { call ->
                    val body = call.await()
                    text = body.string()
                }
        } catch (e: Exception) { e.printStackTrace() }
        return text
    }
}
