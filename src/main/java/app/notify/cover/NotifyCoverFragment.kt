package app.notify.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.notify.util.NotifyUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The notification cleaner's entry page: without notification access it asks for it ([NotifyPermissionFragment])
 * and waits for it ([PermissionCheckCoroutine]); with it, the cleaner's content page takes its place.
 */
class NotifyCoverFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (NotifyUtil.isNotifyEnabled(requireContext())) {
            requestLogin()
            return
        }
        if (savedInstanceState == null) NotifyPermissionFragment().showDialog(childFragmentManager, null)
        lifecycleScope.launch(Dispatchers.IO) { PermissionCheckCoroutine(this@NotifyCoverFragment).checkNotifyPermission() }
    }

    /** Notification access is given: the content page replaces this one (a page already gone, as before a turn, stays gone). */
    fun requestLogin() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (isAdded) parentFragmentManager.beginTransaction().replace(id, NotifyContentFragment()).commitAllowingStateLoss()
        }
    }
}
