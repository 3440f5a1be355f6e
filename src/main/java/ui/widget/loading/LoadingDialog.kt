/*
 * Shows a centered, wrap-content loading dialog with an optional message. The message may be set
 * before or after the dialog is created. The setter updates the text view once it exists, and
 * onCreate reassigns the stored message so that the same setter applies it to the newly inflated
 * view.
 */
package ui.widget.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import lib.base.ui.R

class LoadingDialog(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    var messageView: TextView? = null

    /**
     * A null or empty message hides the text view instead of showing blank text.
     */
    var loadingMsg: String? = null
        set(value) {
            field = value
            // The view exists only after onCreate; the value is applied there again
            if (messageView != null) {
                if (!TextUtils.isEmpty(value)) {
                    messageView!!.text = value
                    messageView!!.visibility = View.VISIBLE
                } else {
                    messageView!!.visibility = View.GONE
                }
            }
        }

    fun setMessage(message: String) {
        loadingMsg = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置window属性
        val params = window?.attributes
        if (params != null) {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
            params.width = WindowManager.LayoutParams.WRAP_CONTENT//宽度
            params.gravity = Gravity.CENTER
        }
        val view = View.inflate(context, R.layout.base_progress_loading,null)
        messageView = view.findViewById(R.id.loading_text_tv)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(view, layoutParams)
        // Assigning the property to itself runs its setter again, now with messageView set, so a
        // message given before creation appears.
        loadingMsg = loadingMsg
    }

}
