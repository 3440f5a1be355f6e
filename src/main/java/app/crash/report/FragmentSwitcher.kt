/*
 * Shows a fragment that is already added to the FragmentManager, or otherwise places it in
 * container rid, replacing what is there. It logs the target and container twice before
 * committing.
 */
package app.crash.report

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder
import oOOO000o.oo00o00.oO0ooO0.o0o0O0oo

/**
 * 切换fragment：已add的Fragment直接显示，
 * 否则放入容器rid中，tag为空时不设置tag。
 */
object FragmentSwitcher {
    fun replace(fm: FragmentManager, target: Fragment, rid: Int, tag: String) = switchFragment(fm, target, rid, tag)

    fun switchFragment(fm: FragmentManager, target: Fragment, rid: Int, tag: String) {
        Log.i(StringDecoder.decode(byteArrayOf(), 196),
                o0o0O0oo.oooOOo0o(byteArrayOf(), 190) + target + StringDecoder.decode(byteArrayOf(), 67) + rid)
        Log.i(StringDecoder.decode(byteArrayOf(), 63),
                o0o0O0oo.oooOOo0o(byteArrayOf(), 244) + target + StringDecoder.decode(byteArrayOf(), 184) + rid)
        val transaction = fm.beginTransaction()
        // An added fragment is only shown: nothing else is hidden, and rid and tag are not used.
        if (target.isAdded) {
            transaction.show(target)
        } else {
            if (tag.isEmpty()) {
                transaction.replace(rid, target, null)
            } else {
                transaction.replace(rid, target, tag)
            }

        }
        // commit() runs the transaction asynchronously, and the fragment library throws if it is
        // called after the host's state is saved.
        transaction.commit()
    }
}
