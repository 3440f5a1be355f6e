/*
 * Fetches the server's current time in whole seconds over one shared OkHttp client with 3-second
 * read and write timeouts. fetchServerTime sends a blocking GET, parses the body with Gson into
 * ConfigPayload and reads the millisecond string from its Token.
 */
package app.remote.api

import android.util.Log
import app.util.strings.StringDecoder
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import stringcrypt.text.TextDecoder

/**
 * 服务器时间客户端
 * 单例模式，用于从服务器获取当前时间
 */
class ServerTimeClient private constructor() {

    private var builder = OkHttpClient.Builder().readTimeout(3000, TimeUnit.MILLISECONDS).writeTimeout(3000, TimeUnit.MILLISECONDS)

    private var client = builder.build()

    // 解码结果不被使用
    init {
        StringDecoder.decode(byteArrayOf(), 203)
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ServerTimeClient() }

        // 解码结果不被使用
        init {
            TextDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 35)
        }

        fun getInstance(): ServerTimeClient = instanceLazy.value
    }

    fun fetchServerTime(): String {
        val config = Request.Builder()
            .url(TextDecoder.decode(byteArrayOf(), 21))
            .build()
        // execute blocks the calling thread, so this must not run on the Android main thread;
        // network failures surface as IOException.
        val response = client.newCall(config).execute()
        val s = response.body?.string()
        val current = Gson().fromJson(s, ConfigPayload::class.java)

        var interval = current.data!!.value;


        Log.d(StringDecoder.decode(byteArrayOf(), 52), StringDecoder.decode(byteArrayOf(), 246) + interval)

        // Integer division truncates the milliseconds, so "12345" gives 12.
        val timestamp = java.lang.Long.parseLong(interval)/1000;


        return timestamp.toString()
    }
}
