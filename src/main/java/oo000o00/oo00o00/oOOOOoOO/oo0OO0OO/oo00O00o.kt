/*
 * Adapts Glide's two request callbacks to methods callers implement, widening the target's type to
 * Target<R?> on the way.
 */
package oo000o00.oo00o00.oOOOOoOO.oo0OO0OO

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Glide's RequestListener under the renamed library name and members its callers implement (oOOOOoOO failed, oo00O00 ready). */
@Suppress("UNCHECKED_CAST")
interface oo00O00o<R> : RequestListener<R> {
    fun oOOOOoOO(e: GlideException?, model: Any?, target: Target<R?>, isFirstResource: Boolean): Boolean

    fun oo00O00(resource: R, model: Any?, target: Target<R?>, dataSource: DataSource, isFirstResource: Boolean): Boolean

    /**
     * Returning true tells Glide the failure is handled, so it does not pass the failure on to the
     * target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean =
        oOOOOoOO(e, model, target as Target<R?>, isFirstResource)

    /**
     * Returning true keeps Glide from putting the resource into the target itself.
     */
    override fun onResourceReady(resource: R, model: Any?, target: Target<R>, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        oo00O00(resource, model, target as Target<R?>, dataSource, isFirstResource)
}
