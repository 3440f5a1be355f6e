package app.background.edit

import androidx.lifecycle.Observer
import background.edit.BackgroundEditActivity

/** Shows the editor's working dialog while its view model says a picture is being made. */
class DialogShowObserver(private val activity: BackgroundEditActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value && !activity.aniDialog.isAdded) {
            activity.aniDialog.show(activity.supportFragmentManager, null)
        }
    }
}
