/*
 * Maps the base dialog's content, background, gravity, size and prepare hooks onto overridable
 * methods; content and background each go through two levels, so a subclass may override either
 * level.
 */
package app.base.ui.dialog.fragment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /**
     * Defaults to createBinding; overriding this bypasses createBinding entirely.
     */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = createBinding(inflater, container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = createContentView(inflater, container)

    open fun createWindowBackground(): Drawable? = null

    /**
     * Defaults to createWindowBackground, which returns null.
     */
    open fun windowBackground(): Drawable? = createWindowBackground()

    override fun createBackground(): Drawable? = windowBackground()

    /**
     * Each window default calls super, not its own override, so leaving it alone keeps the base
     * value without looping.
     */
    open fun windowGravity(): Int = super.getGravity()

    override fun getGravity(): Int = windowGravity()

    open fun windowWidth(): Int = super.getWidth()

    override fun getWidth(): Int = windowWidth()

    open fun windowHeight(): Int = super.getHeight()

    override fun getHeight(): Int = windowHeight()

    open fun initData() {}

    override fun onPrepare() {
        initData()
    }

    /** Sets the button (DialogInterface.BUTTON_*) the dialog answers with; the caller dismisses it. */
    fun dispatchResult(which: Int) {
        setResultCode(which)
    }
}
