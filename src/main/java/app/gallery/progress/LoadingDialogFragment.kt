/*
 * As soon as the view exists, a 3-second animation runs from 0 to 99 and its state goes to
 * ProgressOwner. finishIfReady closes both the dialog and its activity only when viewReady is true
 * and cancelled is false; callers set those two public flags before calling it.
 */
package app.gallery.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import animation.driver.ValueAnimatorDriver
import app.log.AbLogger
import com.gyandroidek.bcctsccl.R

/**
 * The gallery's loading dialog: its bar runs to 99 % ([ProgressOwner], [ProgressObserver]); once the run has ended
 * ([viewReady]) and nothing holds it ([cancelled], cleared by [ProgressCallback]) it closes with its screen.
 */
class LoadingDialogFragment : DialogFragment() {

    var cancelled = false
    var viewReady = false
    /**
     * Set in onCreateView; getBinding throws if it is read before then.
     */
    private var binding: Binding? = null

    class Binding(root: View) {
        val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)!!
        val progressText: TextView = root.findViewById(R.id.progress_text)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.gallery_dialog_loading, container, false).also { binding = Binding(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The run stops at 99, not 100, over DURATION of 3000 ms.
        ValueAnimatorDriver(this, ProgressOwner(this)).start(view, DURATION, 0f, 99f)
    }

    companion object {
        const val TAG = "LoadingDialogFragment"
        private const val DURATION = 3000L
        val logger = AbLogger

        @JvmStatic
        fun getBinding(dialog: LoadingDialogFragment): Binding = dialog.binding!!

        @JvmStatic
        fun finishIfReady(dialog: LoadingDialogFragment) {
            if (dialog.viewReady && !dialog.cancelled) {
                // dismissAllowingStateLoss can run after the state is saved, where dismiss() would
                // throw.
                dialog.dismissAllowingStateLoss()
                dialog.activity?.finish()
            }
        }
    }
}
