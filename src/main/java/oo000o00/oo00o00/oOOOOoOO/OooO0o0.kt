package oo000o00.oo00o00.oOOOOoOO

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestListener

/** Glide under the renamed library name its callers use: with(view), then the request calls under their renamed names. */
object OooO0o0 {
    @JvmStatic
    fun oOOoooOo(view: View) = Requests(Glide.with(view))

    class Requests(val manager: RequestManager) {
        /** load(model) */
        fun O000OO0(model: String?) = Request(manager.load(model))
    }

    class Request(val builder: RequestBuilder<Drawable>) {
        /** override(width, height) */
        fun o0O0OO00(width: Int, height: Int) = Request(builder.override(width, height))

        /** centerCrop(): the image fills the size the request was given */
        fun oo000o00() = Request(builder.centerCrop())

        /** listener(listener) */
        fun oo0o0oo(listener: RequestListener<Drawable>) = Request(builder.listener(listener))

        /** into(view) */
        fun oO0o0O00(view: ImageView) = builder.into(view)
    }
}
