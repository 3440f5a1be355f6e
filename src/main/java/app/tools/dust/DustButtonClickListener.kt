package app.tools.dust

import android.view.View

/** The clean button: starts the clean, or stops the one that runs. */
class DustButtonClickListener(private val controller: DustFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        controller.dustCleaner.startScan()
        controller.dustCleaner.advanceState()
    }
}
