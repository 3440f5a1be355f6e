package app.main.core.phrase.data.model

data class Phrase(
    val phraseId: Long,
    val phrase: String,
    val meaning: String,
    val pronunciation: String,
    val example: String,
    val note: String,
    val translation: String?
) {
    /** The phrase's text, as the phrase game's board reads it. */
    val phrase1: String get() = phrase
}
