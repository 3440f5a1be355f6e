/*
 * Closes the whole activity that hosts PhotoPickerFragment, not only the fragment.
 */
package app.magnifier

import android.view.View

class FragmentFinishListener(private val fragment: PhotoPickerFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
