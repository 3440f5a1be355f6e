/*
 * Handles row clicks in the point list, acting only when the tapped view is fixit_btn. The row's
 * TypeLabel type is matched against several computed strings: one branch calls
 * NavigationDelegate.init2 with the fragment's context, another requests permissions through
 * RxPermissions on the host activity, and the other branches do nothing. Permission results go to
 * ResumeHandler with the fragment and the requested permissions, and errors go to
 * ErrorHandler.instance.
 */
package app.cleanup.point.ui

import android.view.View

import app.cleanup.R
import app.model6.TypeLabel
import ui.base.BaseRecyclerAdapter

import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.kotlin.subscribeBy

import app.cache.loader.NavigationDelegate

class PointItemClickListener(private val outerHolder: PointFragment) :
    BaseRecyclerAdapter.OnItemClickListener<TypeLabel> {

    override fun onItemClick(view: View, position: Int, item: TypeLabel) {
        // Clicks on any other view in the row are ignored.
        if (view.id == R.id.fixit_btn) {
            // apply makes the fragment the receiver, so requireContext and activity resolve on it;
            // requireContext throws if the fragment is detached.
            outerHolder.apply {
                when (item.type) {
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 50) -> {
                    }
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 225) -> {
                        NavigationDelegate.init2(requireContext())
                    }
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 166) -> {
                    }
                    oo000o00.O0O00O.O000O000.oOOOOoOO.oOOOOoOO.oOOOOoOO.oOOOOoOO(byteArrayOf(), 78) -> {
                        val permissions = arrayOf<String>()
                        // activity is null when the fragment is detached, and then no request is
                        // made.
                        activity?.run {
                            RxPermissions(this)
                                .request(*permissions)
                                .subscribeBy(
                                    onError = ErrorHandler.instance,
                                    onNext = ResumeHandler(this@apply, permissions)
                                )
                        }
                    }
                    oOOO000o.oo00o00.oO0ooO0.o0o0O0oo.oOOOOoOO.oooOOo0o(byteArrayOf(), 5) -> {
                    }
                }
            }
        }
    }
}
