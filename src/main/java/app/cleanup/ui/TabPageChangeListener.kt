/*
 * Writes a tab value into the host's state holder each time a ViewPager page is selected. Scroll
 * callbacks do nothing.
 */
package app.cleanup.ui

import androidx.viewpager.widget.ViewPager
import app.strings.decode.core.impl.StringDecoder
import app.gallery.recycled.RecycledGalleryActivity
import support.text.codec.internal.TextDecoder

class TabPageChangeListener(private val host: RecycledGalleryActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        host.stateHolder.let {
            // Page 0 maps to one decoded value and every other position to a second one, so a
            // third tab would share the second value.
            it.setValue(host, RecycledGalleryActivity.properties[0], if (position == 0) StringDecoder.decode(byteArrayOf(), 231) else TextDecoder.decode(byteArrayOf(), 117))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
