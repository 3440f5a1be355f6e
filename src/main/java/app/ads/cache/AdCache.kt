/*
 * Keeps a per-key cache of loaded AdEntry objects and decides how many ads are available and which
 * one to hand out. acquireEntry first tries to reuse the highest-priority unlocked cached entry
 * when AdDefinition enables reuse, and otherwise wraps ready params from AdHelper in a new AdEntry
 * and stores it through addEntry. getReadyCount prunes and releases expired entries before
 * counting, and consume drops a whole key. Cache keys are entry.value, while AdHelper is always
 * queried with entry.name.
 */
package app.ads.cache

import app.ads.definition.AdDefinition
import app.ads.loader.AppConfig
import app.ads.loader.Router
import app.ads.log.info
import app.ads.view.AdEntry
import app.ads.view.Bundle2
import app.mediation.AdHelper
import app.session.model.EntryList
import app.session.model.TypedEntry
import app.strings.append.StringAppender
import app.strings.decode.StringDecoder
import strings.cipher.TextDecoder

/**
 * 广告缓存管理器，负责管理广告条目。
 *
 * ## 职责
 * - 缓存已加载的广告实例
 * - 按锁定状态筛选广告条目
 * - 提供广告获取接口
 */
class AdCache {

    /** 按键分类存储的已加载广告条目列表。 */
    val entriesByKey: MutableMap<String, MutableList<AdEntry>> = mutableMapOf()

    /**
     * 获取指定键对应的可用广告数量（包括预加载状态的广告），并清除已失效的缓存广告。
     *
     * @param entry 广告键。
     * @return 可用广告数量。
     */
    fun getReadyCount(entry: TypedEntry): Int {
        // The mediation layer adds at most one to the count, however many ads it may hold.
        val adReadyCount = if (AdHelper.getInstance().isADReady(entry.name)) 1 else 0

        // 清除已失效的缓存广告
        val key = entry.value
        val list = entriesByKey[key]
        if (!list.isNullOrEmpty()) {
            // Removal goes through the iterator because removing from the list inside a for loop
            // would throw ConcurrentModificationException; each expired entry is released before
            // it is dropped.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.config.isExpired) {
                    val logTag = TextDecoder.decode(byteArrayOf(), 152)
                    val builder = StringBuilder()
                    StringAppender.appendString(byteArrayOf(), 145, builder, key)
                    AppConfig.tag.info(
                        logTag,
                        builder.append(TextDecoder.decode(byteArrayOf(), 82)).append(next.priority).toString()
                    )
                    next.release()
                    iterator.remove()
                }
            }
        }

        // Counting runs after pruning, so expired entries are not counted, and locked entries are
        // excluded too. Example: mediation ready plus two unlocked cached entries gives 1 + 2 = 3.
        val count = getUnlockedEntries(entry.value)?.size ?: 0
        val logTag = TextDecoder.decode(byteArrayOf(), 237)
        val builder = StringBuilder()
        StringAppender.appendInt(byteArrayOf(), 206, builder, adReadyCount)
        AppConfig.tag.info(
            logTag,
            builder.append(TextDecoder.decode(byteArrayOf(), 68)).append(count).toString()
        )

        return adReadyCount + count
    }

    /**
     * 获取指定键对应的已解锁广告条目列表。
     *
     * @param key 页面键。
     * @return 解锁的广告条目列表，若该键无缓存则返回 null。
     */
    fun getUnlockedEntries(key: String): List<AdEntry>? {
        val list = entriesByKey[key] ?: return null
        // The result is a new list, so callers changing it leave the cache untouched; a key whose
        // entries are all locked gives an empty list, not null.
        return list.filter {
            // Only the exact value 1 means locked; any other value passes.
            val lockStatus = it.config.getIntValue("lockStatus")
            lockStatus != 1
        }.toMutableList()
    }

    /**
     * 获取指定类型页面中的广告 ID 列表。
     *
     * @param configList 全局广告配置条目列表。
     * @param type 查询类型：1=标签，2=路径，其他=页面名。
     * @return 对应的广告条目列表，若该类型无配置则返回 null。
     */
    fun getAdUnitIds(configList: EntryList, type: Int): List<TypedEntry>? {
        val r = when (type) {
            1 -> Router.instance.tags
            2 -> Router.instance.paths
            else -> Router.instance.pageNames
        }

        // No router values gives null, unlike an empty list when no value matches configList.
        if (r.isEmpty()) return null

        val mutableEntry = mutableListOf<TypedEntry>()
        // map is used only for its side effect; return@map skips values that configList.find
        // cannot resolve, keeping router order.
        r.map { t ->
            val entry = configList.find(t, type) ?: return@map
            mutableEntry.add(entry)
        }

        return mutableEntry
    }

    /**
     * 添加广告条目到缓存中。
     *
     * @param key 页面键。
     * @param entry 广告实例。
     */
    fun addEntry(key: String, entry: AdEntry) {
        // Creates the list on first use; duplicates are not checked, so adding the same entry
        // twice stores it twice.
        var list = entriesByKey[key]
        if (list == null) {
            list = mutableListOf()
            entriesByKey[key] = list
        }
        list.add(entry)
    }

    /**
     * 获取指定键对应的广告条目（包含加载逻辑）。
     *
     * @param entry 广告键。
     * @return 广告实例，若无可用广告则返回 null。
     */
    fun acquireEntry(entry: TypedEntry): AdEntry? {
        var adEntry: AdEntry? = null
        // 此键是否启用缓存复用
        val isEnabled = AdDefinition.isEnabled(entry)

        // 优先从本地缓存中复用优先级最高的广告
        if (isEnabled) {
            // maxByOrNull keeps the first of equal maxima, so priorities 3, 5, 5 pick the first 5;
            // the empty and single-entry branches give the same result.
            adEntry = getUnlockedEntries(entry.value)?.let { entries ->
                if (entries.isEmpty()) {
                    null
                } else if (entries.size == 1) {
                    entries.first()
                } else {
                    entries.maxByOrNull { it.priority }
                }
            }
        }

        // Falls back to mediation when reuse is disabled or no unlocked entry exists.
        if (adEntry == null) {
            val params = AdHelper.getInstance().getReadyParam(entry.name)
            AppConfig.tag.info(
                StringDecoder.decode(byteArrayOf(), 23),
                TextDecoder.decode(byteArrayOf(), 40) + params
            )
            if (params != null) {
                // Params are marked CACHED only with reuse enabled, but the new entry is added to
                // the cache either way.
                if (isEnabled) {
                    AdDefinition.markParam(params, Bundle2.CACHED)
                }
                adEntry = AdEntry(entry, params)
                addEntry(entry.value, adEntry)
            }
        }

        return adEntry
    }

    /**
     * 查询指定键是否存在可用的预加载广告。
     *
     * @param entry 广告键。
     * @return true 表示存在可用广告。
     */
    fun hasReadyAd(entry: TypedEntry): Boolean = getReadyCount(entry) > 0

    /** Whether an unlocked ad is cached under the page key [key]. */
    fun has(key: String): Boolean = !getUnlockedEntries(key).isNullOrEmpty()

    /** Drops and releases the ads cached under the page key [key]. */
    fun consume(key: String) {
        // remove hands back the list, so entries are released after leaving the map; a missing key
        // does nothing.
        entriesByKey.remove(key)?.forEach { it.release() }
    }

    companion object {
        /**
         * lazy creates one shared instance on first access, with synchronized initialization by
         * default.
         */
        val instance: AdCache by lazy { AdCache() }

        init {
            // 返回值未使用
            StringDecoder.decode(byteArrayOf(), 53)
        }
    }
}
