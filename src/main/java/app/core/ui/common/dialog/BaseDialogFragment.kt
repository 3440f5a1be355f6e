package app.core.ui.common.dialog

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The binding dialog ([com.framework.lib.core.dialog.BaseDialogFragment]) under the hook names of this package. */
abstract class BaseDialogFragment : com.framework.lib.core.dialog.BaseDialogFragment() {

    open val themeResId: Int
        get() = 0

    override fun getThemeRes(): Int = themeResId

    /** A drawable resource for the window background, used when [createBackground] gives none. */
    open fun getBackgroundResId(): Int = 0

    override fun createBackground(): Drawable? =
        getBackgroundResId().takeIf { it != 0 }?.let { ContextCompat.getDrawable(requireContext(), it) }

    open fun onInit() {}

    override fun onPrepare() {
        onInit()
    }
}
