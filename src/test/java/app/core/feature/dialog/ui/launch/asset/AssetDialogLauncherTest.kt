package app.core.feature.dialog.ui.launch.asset

import adconfig.RemoteConfig.ConfigRule
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AssetDialogLauncherTest {

    // Of the image rules the launcher takes the one of highest priority, tags it (a hidden value: its placeholder)
    // and makes that rule's dialog through the rule's chain: shown, it says the rule's message.
    @Test
    fun makesTheDialogOfTheTopPriorityRule() {
        val launcher = AssetDialogLauncher()
        val rules = listOf(1, 5, 3).map { p -> ConfigRule().apply { message = "rule $p"; priority = p } }

        val rule = launcher.pickHighestPriority(rules)!!
        assertEquals("97", rule.tag)
        val dialog = launcher.createDialog(launcher.resolveHandler(rule), rule) as DialogFragment

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "asset")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rule 5", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
