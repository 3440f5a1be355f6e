/*
 * Builds each tab's view from magic_camera_tab_select2, shows the title at index i of tabTitles in
 * it, and sets the same title as the tab's text.
 */
package app.camera.tabs

import android.view.ViewGroup
import android.widget.TextView
import app.magic.layout.ItemIds
import app.magic.layout.LayoutIds
import com.google.android.material.tabs.TabLayout
import oo000o00.oooooOo.oOOOOoOO.O000O000.oooOO00O.oo00O00o.oo00O00

class TabConfigurator(
    @JvmField val fragment: CameraHomeFragment,
    @JvmField val tabTitles: List<*>
) : oo00O00 {
    override fun oOOOOoOO(tab: TabLayout.Tab, i: Int) {
        val inflate =
            fragment.layoutInflater.inflate(LayoutIds.magic_camera_tab_select2, null as ViewGroup?)
        val textView = inflate.findViewById<TextView>(ItemIds.text)!!
        // Keeps the TextView in the root's tag so it can be reached from the custom view.
        inflate.tag = textView
        textView.text = tabTitles[i] as CharSequence?
        // Attach the inflated view to the tab, then refresh the tab's view
        tab.customView = inflate
        tab.OooO0o0()
        tab.setText(tabTitles[i] as CharSequence?)
    }
}
