/*
 * Supplies a cleaning scene card by overriding the hooks of CleanScene. Each show method places a
 * newly created fragment into the given parent container through FragmentSwitcher, keyed by the
 * container's view id. The card-showing methods and the scene id list depart from the base
 * behaviour only while FeatureFlags.FeatureSwitch reports enabled, and otherwise delegate to
 * super. The other overrides return fixed data: notification content, extra scene ids, an icon,
 * route spans and a skip flag.
 */
package app.antivirus.scene

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.callback.ValueCallback2
import app.antivirus.main.R
import app.junk.ui.JunkSceneFragment
import app.landing.content.LandingContentFragment
import app.landing.header.scene.CleaningFragmentAlt
import app.model6.CardListener
import app.antivirus.main.model.Notification
import app.model6.RouteConfig
import app.model6.Span
import app.scene.cache.CleanScene
import app.scene.cache.FeatureFlags
import app.crash.report.FragmentSwitcher
import app.common.lib.core.scene.mapper.SceneIdMapper
import app.protect.text.codec.impl.StringDecoder
import o0O0000O.o0O0000O.oo00O00o
import shield.text.codec.impl.TextDecoder

class GarbageCleaningCard : CleanScene() {
    override fun showScene(activity: FragmentActivity, parent: ViewGroup, listener: ValueCallback2<Boolean>) {
        // The listener goes to the fragment's factory rather than being invoked here; this method
        // itself never calls it.
        val junkSceneFragment = JunkSceneFragment.newInstance(listener)

        val fragmentManager: FragmentManager = activity.supportFragmentManager
        FragmentSwitcher.switchFragment(fragmentManager, junkSceneFragment, parent.id, "")
    }

    override fun createNotification(): Notification {
        // The remaining parameters keep their default values.
        return Notification(
            id = 10,
            title = TextDecoder.decode(byteArrayOf(), 200),
            bodyText = StringDecoder.decode(byteArrayOf(), 33),
            activeOptionLabels = TextDecoder.decode(byteArrayOf(), 104),
            quotes = "",
            StringDecoder.decode(byteArrayOf(), 42),
            userGuideText = TextDecoder.decode(byteArrayOf(), 97),
            userGuideTitle = "",
            actionText = TextDecoder.decode(byteArrayOf(), 64),
            needContainer2 = true,
        )
    }

    override fun getSceneIds(): MutableList<Int> {
        // With the switch on, the ids mapped from this card's type are passed with 1 to
        // oo00O00o.ooOo00O0; with it off, the base list is returned unchanged.
        return if (FeatureFlags.FeatureSwitch.getInstance().isEnabled()) {
            oo00O00o.ooOo00O0(SceneIdMapper.toSceneIds(getCardType()), 1)
        } else super.getSceneIds()
    }

    override fun getExtendedSceneIds(): MutableList<Int> {
        // The list from super is appended to and then returned, so the four ids land at its end
        // and ids already present are not removed.
        return super.getExtendedSceneIds().also {
            it.addAll(mutableListOf(
                10,
                1,
                8,
                16
            ))
        }
    }

    override fun showCleaningCard(activity: FragmentActivity, parent: ViewGroup, listener: CardListener) {
        // The listener is forwarded only on the base path; the switched path shows a fresh
        // fragment without it.
        if (FeatureFlags.FeatureSwitch.getInstance().isEnabled()) {
            val landingContentFragment = LandingContentFragment()
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            FragmentSwitcher.switchFragment(fragmentManager, landingContentFragment, parent.id, "")
        } else {
            super.showCleaningCard(activity, parent, listener)
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_garbagecleaning_function
    }

    override fun showCleaningCardAlt(activity: FragmentActivity, parent: ViewGroup, listener: CardListener) {
        if (FeatureFlags.FeatureSwitch.getInstance().isEnabled()) {
            val cleaningFragment = CleaningFragmentAlt()
            val fragmentManager: FragmentManager = activity.supportFragmentManager
            FragmentSwitcher.switchFragment(fragmentManager, cleaningFragment, parent.id, "")
        } else {
            super.showCleaningCardAlt(activity, parent, listener)
        }
    }

    override fun getRouteConfig(): RouteConfig? {
        // The spans meet at 65, so edge covers 0 to 65 and progress continues from 65 to 92; the
        // positional null fills the third parameter.
        val edge = Span(0, 65)
        val progress = Span(65, 92)
        return RouteConfig(num = "", numUnit = TextDecoder.decode(byteArrayOf(), 59), null, edge, progress)
    }

    override fun isSkipped(): Boolean {
        // Unconditional, so this card is never reported as skipped.
        return false
    }
}
