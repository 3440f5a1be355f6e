package com.framework.lib.core.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * A dialog fragment whose content is a binding: it inflates the binding that [onCreateView] gives, sizes and
 * places its window ([getWidth], [getHeight], [getGravity]), sets its background, theme and animations, then calls
 * [onPrepare] once the view stands and [onDialogShown] once the window is set up. It answers the code set by
 * [setResultCode] (DialogInterface.BUTTON_*; closing without one answers BUTTON_NEGATIVE) to [showForResult].
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var contentBinding: ViewBinding? = null
    private var resultCode = DialogInterface.BUTTON_NEGATIVE
    private val result = PublishSubject.create<Int>()

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun getThemeRes(): Int = 0

    open fun getAnimStyle(): Int = 0

    open fun createBackground(): Drawable? = null

    open fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getGravity(): Int = Gravity.CENTER

    /** Called once the content view stands. */
    open fun onPrepare() {}

    /** Called when the window has its size and place. */
    open fun onDialogShown() {}

    /** Called after the content view went away. */
    open fun onViewDestroyed() {}

    override fun getTheme(): Int = getThemeRes().takeIf { it != 0 } ?: super.getTheme()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = onCreateView(inflater, container) ?: return super.onCreateView(inflater, container, savedInstanceState)
        contentBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (contentBinding as? ViewDataBinding)?.lifecycleOwner = viewLifecycleOwner
        onPrepare()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            createBackground()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getWidth(), getHeight())
            window.setGravity(getGravity())
            getAnimStyle().takeIf { it != 0 }?.let { window.setWindowAnimations(it) }
        }
        onDialogShown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (contentBinding as? ViewDataBinding)?.unbind()
        contentBinding = null
        onViewDestroyed()
    }

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return result
    }

    /** Shows the dialog; the observable answers its result code once it is gone. */
    fun request(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    /** Shows the dialog unless the host has already saved its state (it would be lost). */
    fun showDialog(manager: FragmentManager, tag: String?) {
        if (!manager.isStateSaved) {
            show(manager, tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // answered once the dialog is gone, so that a code set while dismissing still counts;
        // not while the host is only being recreated, since the dialog comes back with it
        if (activity?.isChangingConfigurations == true) return
        result.onNext(resultCode)
        result.onComplete()
    }
}
