/*
 * Base fragment that holds one lazily built loading dialog, with helpers to show, relabel and
 * dismiss it. Lazy loading runs initData before initViews. onDestroyView calls the empty
 * onViewDestroyed hook after the superclass has run. The dialog is created with requireContext on
 * first use, so touching dialog before the fragment is attached throws.
 */
package ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import common.base.BaseFragment
import common.util.lazyValue
import ui.widget.loading.LoadingDialog

abstract class BaseDialogFragment : BaseFragment() {

    private val loadingDialogLazy = lazyValue { LoadingDialog(requireContext()) }
    val dialog: LoadingDialog by loadingDialogLazy

    object DialogBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            return if (KeyEvent.KEYCODE_BACK == keyCode && event!!.repeatCount == 0) {
                true
            } else false
        }
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setCancelOnTouchOutside(cancelable: Boolean) {
        // Also blocks the back key, so only touching outside the dialog, if the flag allows it,
        // can cancel it.
        dialog.setOnKeyListener(DialogBackKeyListener)
        dialog.setCanceledOnTouchOutside(cancelable)
    }

    fun showDialog(text: String) {
        dialog.loadingMsg = text
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenChangedRunnable.run()
    }

    override fun onLazyLoad() {
        initData()
        initViews()
    }

    protected abstract fun initData()
    protected abstract fun initViews()
    override fun onViewDestroyed() {}
    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun onDialogHidden() {}
}
