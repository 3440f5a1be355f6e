package app.main.core.phrase.data.model

data class Phrase(
    val phraseId: Long,
    val phrase: String,
    val meaning: String,
    val pronunciation: String,
    val example: String,
    val note: String,
    val translation: String?
)
