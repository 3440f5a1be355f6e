/*
 * Logs how many rows the junk DAO's fetchAll returns, but only when the request's animated flag is
 * set. It never calls chain.proceed, so processing stops here.
 */
package app.fetch.interceptor

import android.util.Log
import app.database.AppDatabase
import com.codec.bytes.strings.ByteStringDecoder
import secure.text.codec.strings.TextDecoder

/**
 * 打印 junk 数据库的条目数
 */
class DebugDbCountInterceptor : Interceptor2 {
    companion object {
        // 类加载时解码一次字符串
        init {
            TextDecoder.decode(byteArrayOf(), 87)
        }
    }

    override fun intercept(chain: Interceptor2.Chain) {
        val options = chain.request
        if (!options.animated) {
            return
        }
        try {
            val collectList = AppDatabase.getInstance().junkDbDao().fetchAll()
            // A null list is still logged, because null?.size is appended as the text null.
            Log.d(TextDecoder.decode(byteArrayOf(), 63),
                TextDecoder.decode(byteArrayOf(), 149) + collectList?.size)
        } catch (e: Exception) {
            // A failed database lookup is logged with its message and not rethrown.
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 253),
                ByteStringDecoder.decode(byteArrayOf(), 254) + e.message)
        }
    }
}
