package app.lifecycle

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/** The lifecycle owner (an activity) behind this context, unwrapping context wrappers; null if there is none. */
fun Context.getOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.getOwner()
    else -> null
}
