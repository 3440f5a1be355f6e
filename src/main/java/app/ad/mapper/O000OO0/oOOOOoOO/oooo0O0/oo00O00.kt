package app.ad.mapper.O000OO0.oOOOOoOO.oooo0O0

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.view.factory.BaseViewFactory
import app.ad.mapper.O000OO0.oOOOOoOO.oOOO000o.OooO0o0
import app.router.core.tooltip.Tooltip

/**
 * [BaseViewFactory] under its renamed member names: the subclass inflates its ad card ([oo000o00]) and names its
 * click area, media container, call to action, title, body and main image, which the base fills from the ad.
 */
abstract class oo00O00 : BaseViewFactory() {
    abstract fun O000O000(): View

    abstract fun O0O00O(): ViewGroup

    open fun OooO0o0(): TextView? = null

    abstract fun o000oOoO(): TextView

    abstract fun oo00O00(): TextView

    open fun oo00O00o(): ImageView? = null

    abstract fun oo000o00(context: Context, parent: ViewGroup, tooltip: OooO0o0): View

    override fun inflateView(context: Context, group: ViewGroup, tooltip: Tooltip): View = oo000o00(context, group, tooltip)

    override fun getClickView(): View? = O000O000()

    override fun getMediaContainer(): ViewGroup? = O0O00O()

    override fun getCallToActionView(): TextView? = OooO0o0()

    override fun getTitleView(): TextView? = o000oOoO()

    override fun getBodyView(): TextView? = oo00O00()

    override fun getMainImageView(): ImageView? = oo00O00o()
}
