package app.util.ext.common.fragment.message

import android.widget.Toast
import androidx.fragment.app.Fragment

object CoroutineUtils {
    /** Shows [message] as a short toast over the fragment's screen. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
