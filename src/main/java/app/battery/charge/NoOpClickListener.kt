/*
 * Provides a single shared dialog click listener that ignores both the dialog and the button
 * index.
 */
package app.battery.charge

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}

    }
