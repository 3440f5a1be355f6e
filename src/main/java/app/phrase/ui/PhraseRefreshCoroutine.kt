/*
 * After five seconds it prepares the guide; only if an anchor view exists does it show the overlay
 * in the root layout and mark the selected slot visible, redrawing its adapter row.
 */
package app.phrase.ui

import app.phrase.databinding.PhraseFragmentBinding
import kotlinx.coroutines.delay

//协程延迟加载
suspend fun refreshPhrases(self: PhraseFragment) {
    delay(5000)
    self.prepareGuide()
    self.anchorView()?.let { anchor ->
        self.lottieOverlay = self.overlayHelper.showOverlay(
            (self.getBinding() as PhraseFragmentBinding).rootLayout,
            anchor
        )
        self.viewModel.findSelectedPhrase()?.let {
            it.visible = true
            self.adapter?.notifyItemChanged(it.index)
        }
    }
}
