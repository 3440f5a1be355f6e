/*
 * Holds a phrase service and a config store, each built on first access and kept afterwards. It
 * also maps a field index or a character position of a Phrase to text.
 */
package app.phrase.data

import app.phrase.impl.ConfigStoreImpl
import app.phrase.impl.PhraseRepository
import app.phrase.service.ConfigStore
import app.phrase.service.PhraseService
import app.main.core.phrase.data.model.Phrase

class ServiceLocator {

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * PhraseRepository.
     */
    private val sourceLazy: Lazy<PhraseService> = lazy { PhraseRepository() }
    val source: PhraseService
        get() = sourceLazy.value

    private val cacheLazy: Lazy<ConfigStore> = lazy { ConfigStoreImpl() }
    val cache: ConfigStore
        get() = cacheLazy.value

    // 按字段序号返回对应内容，未知序号返回释义
    fun fieldOf(phrase: Phrase, field: Int): String {
        return when (field) {
            0 -> {
                phrase.meaning
            }
            1 -> {
                phrase.pronunciation
            }
            2 -> {
                phrase.example
            }
            3 -> {
                phrase.note
            }
            else -> phrase.meaning
        }
    }

    /** The character at [index] of the phrase: one cell of the game's board. */
    fun wordAt(phrase: Phrase, index: Int): String = phrase.phrase[index].toString()
}
