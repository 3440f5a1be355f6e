package app.camera.tabs

import com.google.android.material.tabs.TabLayout

// A member of Material's tabs under the renamed name that the camera home page's tab setup calls.

/** Refreshes the tab's view from its custom view. */
fun TabLayout.Tab.OooO0o0() {
    customView = customView
}
