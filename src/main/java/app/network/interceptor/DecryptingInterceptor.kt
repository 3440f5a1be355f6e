/*
 * Rewrites each OkHttp response so that its JSON body carries a field decoded by PayloadCodec
 * through decryptBody. The body is read fully as a string, transformed, and then wrapped in a new
 * ResponseBody with the original content type. When decoding throws, the original text is passed
 * on unchanged. At most one failure event per five seconds is sent through EventBroadcaster.
 */
package app.network.interceptor

import java.util.concurrent.TimeUnit
import app.binding2.EventBroadcaster
import app.reader.config.PayloadCodec
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * 自动解密响应体中的加密数据
 * 将解密后的数据重新包装回ResponseBody
 * 解密失败时上报事件（5s防抖）
 */
class DecryptingInterceptor : Interceptor {
    /**
     * Time of the last failure report in epoch milliseconds; starting at zero lets the first
     * failure be reported at once.
     */
    private var lastReportTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        val responseBody = response.body
        val contentType = responseBody?.contentType()
        // string() consumes the body, so the response must be rebuilt with a fresh body below. A
        // null body becomes an empty string, which JSONObject rejects, so it takes the failure
        // path.
        val originalBody = responseBody?.string() ?: ""

        val decryptedBody = try {
            decryptBody(originalBody)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // With lastReportTime at 10000, a failure at 14000 is not reported, while one at 15000
            // is reported and becomes the new lastReportTime.
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                // The reason is the exception's simple class name, for example JSONException for
                // malformed JSON.
                val reason = e.javaClass.simpleName
                val eventNameBytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    eventNameBytes[index] = (eventNameBytes[index].toInt() xor eventNameBytes[index - 1].toInt()).toByte()
                }
                eventNameBytes[0] = (153.toByte().toInt() xor eventNameBytes[0].toInt()).toByte()
                val eventName = String(eventNameBytes, Charsets.UTF_8)
                EventBroadcaster.broadcastAll(
                    eventName,
                    mapOf(
                        oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),171) to
                            oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),87),
                        oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(),191) to reason
                    )
                )
            }
            // Falling back to the untouched text keeps the response readable for later handlers.
            originalBody
        }

        val newResponseBody = decryptedBody.toResponseBody(contentType)
        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }

    /**
     * 解密数据字段：以指定前缀开头时按数组写回，否则按对象写回；未解密时原样返回
     */
    fun decryptBody(body: String): String {
        // Throws on text that is not a JSON object, and intercept treats that as a decoding
        // failure.
        val jsonObject = JSONObject(body)

        if (jsonObject.has(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),7))) {
            val dataValue = jsonObject.getString(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),53))

            // An empty value leaves the body exactly as it was received.
            if (dataValue.isNotEmpty()) {
                val decryptedValue = PayloadCodec.decode(dataValue)
                // The decoded text replaces the field as a JSONArray or a JSONObject. If it does
                // not parse as the chosen type, put is never reached and the exception propagates
                // to the caller.
                if (decryptedValue.startsWith(oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(),1))) {
                    jsonObject.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),187), org.json.JSONArray(decryptedValue))
                } else {
                    jsonObject.put(oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(),73), JSONObject(decryptedValue))
                }
                return jsonObject.toString()
            }
        }

        // Returned unchanged when the checked key is absent or its value is empty.
        return body
    }
}
