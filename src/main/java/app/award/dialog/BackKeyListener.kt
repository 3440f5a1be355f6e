package app.award.dialog

import android.content.DialogInterface

/** Keeps the back key from closing a reward dialog ([ui.base.BackKeyListener]). */
class BackKeyListener : DialogInterface.OnKeyListener by ui.base.BackKeyListener
