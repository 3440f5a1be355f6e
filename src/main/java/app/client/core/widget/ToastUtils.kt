package app.client.core.widget

import android.content.Context

/** The app's toast under this package's name: hands on to [ui.widget.ToastUtils]. */
object ToastUtils {
    fun show(context: Context, message: CharSequence?) = ui.widget.ToastUtils.show(message)
}
