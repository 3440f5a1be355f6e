package app.web.browser

import androidx.fragment.app.FragmentActivity
import app.web.browser.WebEmbedRouter.WebEmbedParams
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.app.main.home.tab.page.TwentySecondTabModule
import common.holder.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.text.decoder.TextDecoder

@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    private fun show(fragment: androidx.fragment.app.Fragment) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    // The web tab reads the URL of the params handed on to it; it then looks up its interrupt provider by a hidden
    // route, which ARouter refuses, so the page stops there before loading.
    @Test
    fun webTabReadsTheUrlHandedOnToIt() {
        val url = "https://example.com/page"
        FragmentHolder.instance = FragmentHolder()
        FragmentHolder.instance!!.put(TextDecoder.StringDecoder.TextDecoder(byteArrayOf(), 206), WebEmbedParams(url, tag = "Help"))
        val fragment = TwentySecondTabModule().createFragment() as WebFragment
        assertThrows(HandlerException::class.java) { show(fragment) }

        assertEquals(url, fragment.url)
    }

    // The web toolbar page shows the title of the params handed on to it.
    @Test
    fun toolbarShowsTheTitleHandedOnToIt() {
        FragmentHolder.instance = FragmentHolder()
        FragmentHolder.instance!!.put(altair.faucet.pithecus.compound.TextDecoder.decode(byteArrayOf(), 141),
            WebEmbedParams("https://example.com", title = "Help"))
        val fragment = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation() as WebToolbarFragment
        show(fragment)

        assertEquals("Help", fragment.binding.toolbar.title.toString())
    }
}
