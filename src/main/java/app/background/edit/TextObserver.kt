/*
 * Copies each observed string into the activity's title text view, where a null value shows empty
 * text.
 */
package app.background.edit

import androidx.lifecycle.Observer
import background.edit.BackgroundEditActivity

class TextObserver(private val activity: BackgroundEditActivity) : Observer<String?> {

    override fun onChanged(text: String?) : Unit {
        activity.binding.titleText.text = text
    }
}
