package app.ui.listener

import app.callback.ValueCallback2
import widget.guide.GuideOverlay

/** Hands a guide's shown and dismissed events on to two callbacks (true when shown, false when dismissed). */
class ShowDismissCallbacks(
    private val onShown: ValueCallback2<Boolean>,
    private val onDismissed: ValueCallback2<Boolean>,
) : GuideOverlay.OnVisibilityChangedListener {
    override fun onShown() = onShown.accept(true)

    override fun onDismiss() = onDismissed.accept(false)
}

typealias DismissCallbacks = ShowDismissCallbacks
