package app.base.ui.dialog.fragment.view

import android.app.Dialog
import android.content.Context

/** The plain dialog window that the binding dialog fragments show their content in, with the fragment's theme. */
open class BaseDialog(context: Context?, theme: Int) : Dialog(requireNotNull(context), theme)
