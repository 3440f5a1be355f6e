package com.app.module.common.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.framework.lib.core.dialog.BaseDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** Shows a page's dialogs and hands each one's result code to its callback once it is gone. */
class DialogHelper(val owner: Fragment) {

    private val results = CompositeDisposable()

    fun show(dialog: BaseDialogFragment, manager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        results.add(dialog.showForResult(manager, tag).subscribe { callback(it) })
    }
}
