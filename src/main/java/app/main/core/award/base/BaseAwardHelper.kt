package app.main.core.award.base

/** Base of the helpers that show a page's award dialogs (app.phrase.data.PhraseSheet). */
open class BaseAwardHelper
