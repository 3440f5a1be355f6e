package app.camera.tabs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

// Members of Material's tabs and app bar under the renamed names that the camera home page's listeners call.

/** The tab's custom view. */
var TabLayout.Tab.oo00O00o: View?
    get() = customView
    set(value) {
        customView = value
    }

/** Refreshes the tab's view from its custom view. */
fun TabLayout.Tab.OooO0o0() {
    customView = customView
}

/** Sets the tab's title. */
fun TabLayout.Tab.O000O000(text: CharSequence?) = setText(text)

/** The view's coordinator behaviour. */
val CoordinatorLayout.LayoutParams.oOOOOoOO_4: CoordinatorLayout.Behavior<*>?
    get() = behavior

/** The app bar's current scroll offset. */
fun AppBarLayout.Behavior.ooOo00O0(): Int = topAndBottomOffset

/** Scrolls the app bar to the given offset. */
fun AppBarLayout.Behavior.oOOO000(offset: Int) = setTopAndBottomOffset(offset)

/** The child's scroll flags in its app bar. */
var AppBarLayout.LayoutParams.oOOOOoOO: Int
    get() = scrollFlags
    set(value) {
        scrollFlags = value
    }
