/*
 * Builds the plaque-ad screen in code: a frame holding the ad's rendered view, with a close label
 * pinned to the top end. The ad is the highest-priority unlocked entry cached under the key passed
 * as the TAG argument. The listener is read when each event happens. It hears onShow once the view
 * exists and onClick from the ad. A tap on the close label gives onSkip and then onClose, and any
 * other dismissal gives onClose alone.
 */
package app.ads.plaque

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.R
import app.sdk.ads.core.AdRegistry
import app.sdk.ads.core.model.AdEventListener
import app.sdk.core.ad.AdController
import app.sdk.core.ad.AdError
import app.sdk.core.ad.listener.AdShowListener
import app.ui.page.route.model.PlaqueState

/**
 * The plaque-ad screen: shows the ad that is ready under its key (argument [TAG]) with a close button, and tells
 * [listener] what the ad does; skipping it with the button closes the screen.
 */
class ExitDialog : DialogFragment() {

    var listener: AdEventListener? = null

    /** The show this screen belongs to. */
    var session: PlaqueState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val key = arguments?.getString(TAG).orEmpty()
        // With no matching entry, or when render returns null, only the close label shows. Among
        // equal priorities maxByOrNull keeps the first entry in list order.
        val entry = AdRegistry.cache().getUnlockedEntries(key)?.maxByOrNull { it.priority }
        entry?.controller?.render(context, object : AdShowListener {
            override fun onResume(controller: AdController) {}
            override fun onPaused(controller: AdController) {}
            override fun onClicked(controller: AdController) { listener?.onClick() }
            override fun onDestroyed(controller: AdController) {}
            override fun onEvent(controller: AdController, event: AdError?) {}
        })?.let { root.addView(it) }
        val close = TextView(context)
        close.setText(R.string.ads_close)
        close.setOnClickListener {
            listener?.onSkip()
            // dismiss leads to onDismiss, so a tapped close reports onSkip and then onClose.
            dismiss()
        }
        root.addView(close, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.onShow()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, back presses included, so onClose is reported however the
        // screen ends.
        listener?.onClose()
    }

    companion object {
        /**
         * Argument key whose string value names the cache entry to show.
         */
        const val TAG = "plaque_key"
    }
}
