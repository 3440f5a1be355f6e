package app.widget.dialog.base.sheet

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** A dialog that sits at an edge of the screen, with the style, background and content its subclass gives. */
abstract class BaseBottomSheetDialogFragment : DialogFragment() {

    open fun backgroundDrawable(): Drawable? = null

    open fun initializeDialogStyle(): Int = 0

    open fun getLayoutGravity(): Int = Gravity.BOTTOM

    abstract fun initializeUI(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    /** Told the share channel the user chose; -1 when the dialog closes without sharing. */
    open fun onShare(channel: Int) {}

    open fun onDismissed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, initializeDialogStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initializeUI(inflater, container).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setGravity(getLayoutGravity())
            backgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed()
    }
}
