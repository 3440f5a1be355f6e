package app.game.module.phrase.databinding

/** The phrase page's binding under the second package its observers import it from. */
typealias PhraseFragmentBinding = app.phrase.databinding.PhraseFragmentBinding
