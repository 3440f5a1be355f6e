/*
 * Base for the award dialogs that hold a view binding. onCreateView makes the dialog uncancelable
 * by touch or back key, has the subclass build its binding through createBinding and keeps it, so
 * initView and then initData, called from onActivityCreated, can use it. onStart dims what lies
 * behind the window, show does nothing unless the zoom model has room left, and onDestroyView ends
 * with the onPrepare hook.
 */
package app.award.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.framework.lib.core.ui.style.DialogStyles
import app.chart.scale.ZoomController

abstract class BaseDialogFragment<T : ViewBinding> : com.framework.lib.core.dialog.BaseDialogFragment() {
    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getBinding()
     * below; reading it before onCreateView throws.
     */
    @get:JvmName("binding")
    lateinit var binding: T

    fun getBinding(): T = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): T {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        return (createBinding(inflater, container)).also {
            binding = it
        }
    }

    override fun getThemeRes() = DialogStyles.themeRes()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initData()
    }

    /** Sets the dialog's views up once it is created. */
    open fun initView() {}

    /** Loads the dialog's data once its views are set up. */
    open fun initData() {}

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.dimAmount = 0.8f
        // Assigned back so the window applies the 0.8 dim.
        window?.attributes = attributes
    }

    override fun getAnimStyle() = DialogStyles.animStyle()

    override fun createBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun show(manager: FragmentManager, tag: String?) {
        val controller = ZoomController.getInstance()
        controller.ensureModel()
        val zoomModel = controller.zoomModel
        // Shown only while the model still has room left
        if (zoomModel.maxValue - zoomModel.currentValue > 0) {
            // With maxValue 5 and currentValue 3 the gap is 2 and the dialog shows; at
            // currentValue 5 the call does nothing.
            super.show(manager, tag)
        }
    }

    override fun onPrepare() {}

    /** Sets the code the dialog answers when it closes (DialogInterface.BUTTON_*). */
    fun dismissWithResult(code: Int) = setResultCode(code)

    /**
     * Like dismissWithResult it only records the code; callers still dismiss the fragment
     * themselves.
     */
    fun dismissWithCode(code: Int) = setResultCode(code)

    override fun onDestroyView() {
        super.onDestroyView()
        onPrepare()
    }
}
