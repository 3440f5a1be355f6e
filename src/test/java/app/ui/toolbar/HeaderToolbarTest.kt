/*
 * Checks in Robolectric that HeaderToolbar, built in a set-up FragmentActivity, binds its layout
 * as its first child and sends clicks on its two buttons to the ToolbarListener set on it.
 */
package app.ui.toolbar

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.libcommon.databinding.LibcommonViewToolbarBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderToolbarTest {

    // The toolbar binds its layout (theme 0: no wallet, the panel button shown); the panel button answers the
    // listener's right click, the wallet its left click.
    @Test
    fun buttonsAnswerTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toolbar = HeaderToolbar(activity)
        val clicks = mutableListOf<String>()
        toolbar.toolbarListener = object : HeaderToolbar.ToolbarListener {
            override fun onLeftClick() { clicks += "left" }
            override fun onRightClick() { clicks += "right" }
        }
        // The binding is read from the toolbar's first child. The !! fails the test at once if
        // that child carries no binding.
        val binding = DataBindingUtil.getBinding<LibcommonViewToolbarBinding>(toolbar.getChildAt(0))!!

        assertEquals(View.GONE, binding.wallet.visibility)
        assertEquals(View.VISIBLE, binding.openPanelButton.visibility)
        binding.openPanelButton.performClick()
        // performClick fires the listener even though the wallet is GONE. Clicks run
        // synchronously, so the list keeps the order of the clicks.
        toolbar.wallet.performClick()
        assertEquals(listOf("right", "left"), clicks)
    }
}
