/*
 * On a back click, finishes the Activity that hosts the toolbar.
 */
package app.cleanup.tencent.view

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.widget.Toolbar

/** The toolbar's back button: closes the page's screen. */
class BackClickListener(private val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(view: View?) {
        var context = toolbar.context
        // Unwraps context wrappers until an Activity or a plain context is reached; with no
        // Activity, nothing is finished.
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        (context as? Activity)?.finish()
    }
}
