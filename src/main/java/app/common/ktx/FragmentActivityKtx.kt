package app.common.ktx

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.common.core.view.util.ext.findActivity

/** The fragment activity this context is or wraps, if any. */
fun Context.findFragmentActivity(): FragmentActivity? = findActivity() as? FragmentActivity
