package app.splash.internal

import androidx.lifecycle.ViewModel

/**
 * The start screen's view model; the screen makes it before its pop-up step.
 */
class MagicDialogTipsBinding : ViewModel()
