package app.common.lib.base.dialog

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    /** This package's callers give the window width here (in pixels), not a theme. */
    override fun getThemeRes(): Int = super.getWidth()

    /** This package's callers give the window height here (in pixels). */
    open fun getWindowStyle(): Int = super.getHeight()

    override fun getWidth(): Int = getThemeRes()

    override fun getHeight(): Int = getWindowStyle()

    /** The default dialog theme: [getThemeRes] names no theme here. */
    override fun getTheme(): Int = 0

    open fun onFragmentReady() {}

    override fun onPrepare() {
        onFragmentReady()
    }
}
