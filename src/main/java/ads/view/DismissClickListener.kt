package ads.view

import android.content.DialogInterface

/** Confirms closing the card screen: closes the page that shows [fragment]. */
class DismissClickListener(val fragment: EmptyScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.activity?.finish()
    }
}
