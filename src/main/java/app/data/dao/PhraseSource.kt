/*
 * Declares a source of Phrase lookups by word and language, through local, remote or fallback
 * paths. It also gives capped lists of examples, synonyms, proverbs and idioms for a phrase, and a
 * random phrase. Lookups may return null.
 */
package app.data.dao

import app.main.core.phrase.data.model.Phrase

interface PhraseSource {
    fun findPhrase(word: String, language: String): Phrase?
    
    fun findLocalPhrase(word: String, language: String): Phrase?
    
    fun findRemotePhrase(word: String, language: String): Phrase?
    
    fun getExamples(phrase: String, limit: Int): List<String>
    
    fun getSynonyms(phrase: String, limit: Int): List<String>
    
    fun getProverbs(phrase: String, limit: Int): List<String>
    
    fun getIdioms(phrase: String, limit: Int): List<String>
    
    fun getRandomPhrase(): Phrase?
    
    fun findFallbackPhrase(word: String, language: String): Phrase?
}
