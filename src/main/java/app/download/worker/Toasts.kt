package app.download.worker

import android.widget.Toast
import app.cache.util.AppContextHolder

/** Shows [text] briefly (call on the main thread). */
internal fun toast(text: String) = Toast.makeText(AppContextHolder.context, text, Toast.LENGTH_SHORT).show()
