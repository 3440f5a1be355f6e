/*
 * Turns a dialog into one Int answer: the buttons and the dismissal all report through answer, and
 * a subscriber receives at most one value followed by completion.
 */
package app.route.ext.ui.dialog

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog that answers with the button the user chose (DialogInterface.BUTTON_*); closing it answers
 * BUTTON_NEGATIVE.
 */
abstract class ResultDialog : DialogFragment() {

    /**
     * A PublishSubject only delivers to current subscribers, so subscribe to what showForResult
     * returns before the user can answer.
     */
    private val result = PublishSubject.create<Int>()
    private var answered = false

    fun showForResult(manager: FragmentManager, tag: String): Observable<Int> {
        show(manager, tag)
        return result
    }

    protected fun answer(which: Int) {
        // The first answer wins, so a click and the dismiss that follows it send only one value.
        if (answered) return
        answered = true
        result.onNext(which)
        result.onComplete()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal during a configuration change sends no answer.
        if (activity?.isChangingConfigurations == true) return
        answer(DialogInterface.BUTTON_NEGATIVE)
    }
}
