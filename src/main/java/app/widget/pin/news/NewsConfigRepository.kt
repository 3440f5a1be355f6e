package app.widget.pin.news

import app.news.baidu.NewsConfigImpl
import lib.text.codec.impl.TextDecoder

class NewsConfigRepository {

    /**
     * 惰性数据源：首次访问时初始化。
     */
    val dataSourceLazy: Lazy<NewsConfigImpl> = lazy {
        NewsConfigImpl.instance
    }

    fun getDataSource(): NewsConfigImpl = dataSourceLazy.value

    /**
     * Get TT config by key with cache-first strategy:
     * 1. Try the cached value first
     * 2. If it is empty, load the value
     * 3. Store a non-empty loaded value and return it
     */
    suspend fun getTTConfig(key: String): String? {
        // First check the cached value
        val cachedValue = getDataSource().getCachedConfig(key)
        if (!cachedValue.isNullOrEmpty()) {
            return cachedValue
        }

        // Nothing cached, load it
        val loadedValue = getDataSource().loadConfig(key)

        // Store it when something was found
        if (!loadedValue.isNullOrEmpty()) {
            getDataSource().saveConfig(loadedValue, key)
        }

        return loadedValue
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 112)
        }
    }
}
