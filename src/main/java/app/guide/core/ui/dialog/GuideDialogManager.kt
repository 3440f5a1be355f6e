package app.guide.core.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.guide.dialog.GuideDialogFragment

/** Shows the magic camera's guide dialog under the tag [key] (once at a time) and tells [listener] when it is gone. */
object GuideDialogManager {
    fun show(key: String, manager: FragmentManager, listener: DialogInterface.OnDismissListener? = null) {
        if (manager.isStateSaved || manager.findFragmentByTag(key) != null) return
        val dialog = GuideDialogFragment()
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listener?.onDismiss(dialog.dialog)
            }
        })
        dialog.show(manager, key)
    }
}
