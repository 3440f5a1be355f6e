package app.ad.mapper.O000OO0.oOOOOoOO.oooo0O0

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.view.factory.ViewFactory
import app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o.OooO0o0
import app.router.core.tooltip.Tooltip

/**
 * Stand-in for the ad SDK's native-ad view template: the subclass inflates its layout ([oo000o00]) and names the
 * views an ad fills (click area, media container, call to action, title, body, main image). The ad stand-in loads
 * no ad, so nothing is filled; the template only hands the inflated view on as the ad's [ViewFactory].
 */
abstract class oo00O00 : ViewFactory {
    abstract fun O000O000(): View

    abstract fun O0O00O(): ViewGroup

    /** The call to action; a template without one leaves it out. */
    open fun OooO0o0(): TextView? = null

    abstract fun o000oOoO(): TextView

    abstract fun oo00O00(): TextView

    /** The main image; a template without one leaves it out. */
    open fun oo00O00o(): ImageView? = null

    abstract fun oo000o00(context: Context, parent: ViewGroup, tooltip: OooO0o0): View

    override fun createView(context: Context, group: ViewGroup, tooltip: Tooltip): View = oo000o00(context, group, tooltip)
}
