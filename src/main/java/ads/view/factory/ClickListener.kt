package ads.view.factory

import android.view.View
import app.router.core.tooltip.Tooltip

/** Hands a click on an ad view's click target on to the ad's own click listener. */
class ClickListener(private val tooltip: Tooltip) : View.OnClickListener {

    override fun onClick(view: View) {
        tooltip.clickListener?.onClick(view)
    }
}
